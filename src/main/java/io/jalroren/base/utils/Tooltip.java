package io.jalroren.base.utils;

import android.view.View;

import com.skydoves.balloon.Balloon;

import io.jalroren.base.utils.lifeCicleUtils.LifecycleSupport;

/**
 * A balloon tied to an anchor view that follows a lifecycle.
 */
public interface Tooltip extends LifecycleSupport {
    View getAnchor();

    Balloon getBalloon();

    final class DefaultImpls {}
}
