/*
 * A concrete SettingViewModel with no behaviour of its own, for settings screens that need only
 * the base event stream and flag.
 */
package io.jalroren.flows.settingFlow.base;

import io.jalroren.base.utils.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SettingEmptyViewModel extends SettingViewModel {
    public SettingEmptyViewModel(ErrorHandler errorHandler) {
        super(errorHandler);
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
    }
}
