/*
 * Routes the canvas flow between its screens inside one FragmentManager. Home and
 * CategorySelection are full screens: each is added to the child container at most once under a
 * fixed tag, then found again by that tag and switched to by hiding every fragment and showing the
 * one wanted. Every other route creates a new fragment, packs its payload into a Bundle and opens
 * it with show(fragmentManager, tag), without hiding the current screen. The sealed CanvasRout
 * types carry each destination's payload and are hand-written Parcelables whose write order
 * matches their read order. moveBack always returns to Home.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.jalroren.R
import io.jalroren.base.routers.FragmentManagerRouter
import io.jalroren.base.routers.IRouter
import io.jalroren.base.views.BaseFragment
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.flows.canvasFlow.CanvasRouter.CanvasRout.*
import io.jalroren.flows.canvasFlow.accesRemoveBgFeaturePage.AccessFeatureRemoveBgFragment
import io.jalroren.flows.canvasFlow.bgRemovalPage.BgRemovalFragment
import io.jalroren.flows.canvasFlow.cropBgPage.CropBgFragment
import io.jalroren.flows.canvasFlow.cropOptionsPage.CropOptionsFragment
import io.jalroren.flows.canvasFlow.cropPolygonPage.CropPolygonFragment
import io.jalroren.flows.canvasFlow.cropRectPage.CropRectFragment
import io.jalroren.flows.canvasFlow.customResizePage.CustomResizeCanvasFragment
import io.jalroren.flows.canvasFlow.resizeCanvasPage.ResizeCanvasFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextBoxData
import io.jalroren.flows.publishOutfitFolow.PublishOutfitFragment
import io.jalroren.flows.publishOutfitFolow.data.models.PublishOutfitData
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import io.jalroren.flows.subscribeFlow.SubscribeFragment.Companion.UiVariant
import java.io.Serializable
import kotlin.jvm.functions.Function1

/**
 * containerId and fragmentManager come from FragmentManagerRouter. setFragment adds into the
 * container, while the show(...) branches of moveTo do not use it.
 */
class CanvasRouter(fragmentManager: FragmentManager): FragmentManagerRouter(R.id.childFragmentContainer, fragmentManager) {
    /**
     * Builds one transaction that hides everything in fragmentManager.fragments and then commits
     * it. This includes fragments opened by the show(...) branches, because they live in the same
     * manager. With no fragments the transaction is empty but is still committed.
     */
    fun hideAll() {
        fragmentManager.beginTransaction().apply {
            fragmentManager.fragments.forEach {
                hide(it)
            }
        }.commit()
    }
    /**
     * Screen routes either reuse a tagged fragment or create it. Overlay routes always create a
     * fresh instance, so opening the same overlay twice builds two fragments. Routes not listed
     * here go to the base router.
     */
    override fun moveTo(rout: IRouter.Rout) {
        when(rout) {
            is Home -> {
                // The same tag is used for the lookup and for setFragment, so the two must stay
                // equal. If they differ, every move to Home adds another CanvasFragment.
                val frTag = "CanvasFragment"
                val fr = fragmentManager.findFragmentByTag(frTag)
                // On reuse, rout.args are ignored: arguments are only set on a newly created
                // fragment, so the existing CanvasFragment keeps its old state. hideAll and the
                // show run as two separate commits, in that order.
                if(fr != null) {
                    hideAll()
                    fragmentManager.beginTransaction().apply {
                        show(fr)
                    }.commit()
                    return
                }
                // Arguments are attached before the fragment is added, so they are in place when
                // it is created.
                val fragment = CanvasFragment()
                fragment.arguments = rout.args
                setFragment(fragment, frTag)
            }
            is CategorySelection -> {
                val tabTag = "ParentSelectionFragment"

                val fr = fragmentManager.findFragmentByTag(tabTag)
                // The cast assumes only ParentSelectionFragment is ever stored under this tag. The
                // new action is set before the fragment is shown, so each navigation can pass a
                // different callback to the same instance.
                if(fr != null) {
                    (fr as ParentSelectionFragment).setOnShowOperation(rout.action)

                    hideAll()
                    fragmentManager.beginTransaction().apply {
                        show(fr)
                    }.commit()
                    return
                }

                val fragment = ParentSelectionFragment()
                // For a new instance the action is set before the add transaction is committed.
                fragment.setOnShowOperation(rout.action)
                setFragment(fragment, tabTag)
            }
            is PublishOutfit ->  {
                // When publishOutfitData is null, arguments stay null and resultKey is not passed
                // either, because packing only happens inside let.
                PublishOutfitFragment().apply {
                    arguments = rout.publishOutfitData?.let {
                        PublishOutfitFragment.packPublishOutfitData(it, rout.resultKey)
                    }
                    // The label is needed because inside apply the bare name fragmentManager would
                    // resolve to the new fragment's own property, not to this router's manager.
                    show(this@CanvasRouter.fragmentManager, "PublishOutfitFragment")
                }
            }
            is EditTextRout ->  {
                TextEditorFragment().apply {
                    // Two bundles are merged into one. The result key comes first and the initial
                    // text data is added with putAll. textData may be null and is then stored as a
                    // null value. The keys are plain strings, and the receiving side finds the
                    // values only under these exact keys.
                    arguments = bundleOf("io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment.resultKey" to rout.resultKey).apply {
                        putAll(bundleOf("io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment.initDataKey" to rout.textData))
                    }
                    show(this@CanvasRouter.fragmentManager, "TextEditorFragment")
                }
            }
            is AccessFeatureRemoveBgRout -> {
                // This route carries no payload, so the fragment gets no arguments.
                AccessFeatureRemoveBgFragment().apply {
                    show(this@CanvasRouter.fragmentManager, "AccessFeatureRemoveBgFragment")
                }
            }
            is BgRemovalRout -> {
                BgRemovalFragment().apply {
                    // The result key is stored under the key removeBackgroundRequestOnCrop, not
                    // under a generic result key.
                    arguments = bundleOf("removeBackgroundRequestOnCrop" to rout.resultKey)
                    show(this@CanvasRouter.fragmentManager, "BgRemovalFragment")
                }
            }
            is CanvasResizeRout ->  {
                ResizeCanvasFragment().apply {
                    show(this@CanvasRouter.fragmentManager, "ResizeCanvasFragment")
                }
            }
            is SubscribeRout -> {
                SubscribeFragment().apply {
                    // The result key and an optional UI variant are packed by the fragment's own
                    // helper, so their layout stays defined next to the code that reads them.
                    arguments = SubscribeFragment.packSubscribeArgs(rout.resultKey, rout.uiVariant)
                    show(this@CanvasRouter.fragmentManager, "SubscribeFragment")
                }
            }
            is CustomCanvasResizeRout ->  {
                CustomResizeCanvasFragment().apply {
                    // The current width and height are passed through CanvasFragment's aspect
                    // packer, as the starting values for the custom resize screen.
                    arguments = CanvasFragment.packAspectToBundle(rout.width, rout.height)
                    show(this@CanvasRouter.fragmentManager, "CustomResizeCanvasFragment")
                }
            }
            is CropOptionsRout ->  {
                CropOptionsFragment().apply {
                    // The crop data is packed by CanvasFragment.packToBundle, the same helper used
                    // by the three other crop routes.
                    arguments = CanvasFragment.packToBundle(rout.initCropData)
                    show(this@CanvasRouter.fragmentManager, "CropOptionsFragment")
                }
            }
            is CropBgRout ->  {
                CropBgFragment().apply {
                    // Uses the same packing as the crop-options route, so both screens start from
                    // the same crop data layout.
                    arguments = CanvasFragment.packToBundle(rout.initCropData)
                    show(this@CanvasRouter.fragmentManager, "CropBgFragment")
                }
            }
            is CropRectRout ->  {
                CropRectFragment().apply {
                    // directFlagKey is added on top of the packed crop data. It tells the screen
                    // whether it was opened directly, and defaults to false on the route.
                    arguments = CanvasFragment.packToBundle(rout.initCropData).apply {
                        putBoolean("directFlagKey", rout.calledDirectly)
                    }
                    show(this@CanvasRouter.fragmentManager, "CropRectFragment")
                }
            }
            is CropPolygonRout ->  {
                CropPolygonFragment().apply {
                    // Built the same way as the rectangle crop, with the same directFlagKey, so
                    // both crop screens read the flag under one key.
                    arguments = CanvasFragment.packToBundle(rout.initCropData).apply {
                        putBoolean("directFlagKey", rout.calledDirectly)
                    }
                    show(this@CanvasRouter.fragmentManager, "CropPolygonFragment")
                }
            }
            else -> super.moveTo(rout)
        }
    }

    /**
     * Hides every fragment and then adds a new one in two commits. Hidden fragments stay attached
     * and keep their state. This method never checks the tag, so callers must look the tag up
     * first, as moveTo does, or duplicates pile up in the container.
     */
    fun setFragment(fragment: BaseFragment<*>, tag: String) {
        hideAll()
        fragmentManager.beginTransaction().apply {
            add(containerId, fragment, tag)
        }.commit()
    }

    /**
     * There is no back stack: going back from any state, Home included, routes to Home. An
     * existing CanvasFragment is reused and keeps its state, because Home() carries null args.
     */
    override fun moveBack() {
        moveTo(Home())
    }

    /**
     * Each subclass implements Parcelable by hand. The order of writes in writeToParcel must match
     * the order of reads in its createFromParcel, or the fields after the first mismatch are read
     * from the wrong bytes.
     */
    sealed class CanvasRout: IRouter.Rout.Screen() {
        /**
         * Bundle does not override equals, so two Home routes are equal only when they hold the
         * same Bundle instance or both have null args.
         */
        class Home(val args: Bundle? = null) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeBundle(args)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Home) return false

                if (args != other.args) return false

                return true
            }

            override fun hashCode(): Int {
                // Uses Kotlin's nullable hashCode extension, so a Home with null args hashes to 0.
                return args.hashCode()
            }

            override fun toString(): String {
                return "Home(args=$args)"
            }

            /**
             * A companion object named CREATOR is exposed as a static CREATOR field, which is
             * where Android looks for a Parcelable's creator.
             */
            companion object CREATOR : Parcelable.Creator<Home> {
                override fun createFromParcel(parcel: Parcel): Home {
                    // Reads with this class's class loader, so custom Parcelables stored inside
                    // the bundle can be resolved when it is unpacked.
                    return Home(parcel.readBundle(Home::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<Home?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Carries a callback that is applied to ParentSelectionFragment each time the category
         * screen is shown, whether it is new or reused.
         */
        class CategorySelection(val action: ((ParentSelectionFragment) -> Unit)?  = null) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The lambda is parcelled through writeSerializable and must be cast to
                // Serializable first. A null action is written as null and reads back as null.
                dest.writeSerializable(action as Serializable?)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CategorySelection) return false

                if (action != other.action) return false

                return true
            }

            override fun hashCode(): Int {
                // A null action hashes to 0, matching equals, where two null actions are equal.
                return action?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "CategorySelection(action=$action)"
            }

            companion object CREATOR : Parcelable.Creator<CategorySelection> {
                override fun createFromParcel(parcel: Parcel): CategorySelection {
                    return CategorySelection(parcel.readSerializable() as ((ParentSelectionFragment) -> Unit)?)
                }

                override fun newArray(size: Int): Array<CategorySelection?> {
                    return arrayOfNulls(size)
                }
            }

        }
        class PublishOutfit(val publishOutfitData: PublishOutfitData? = null, val resultKey: String? = null) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A presence flag comes before the optional data. Null data writes [0, resultKey];
                // present data writes [1, data fields, resultKey]. createFromParcel reads the flag
                // first to decide whether to parse the data.
                if (publishOutfitData == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    publishOutfitData.writeToParcel(dest, flags)
                }
                dest.writeString(resultKey)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PublishOutfit) return false

                if (publishOutfitData != other.publishOutfitData) return false
                if (resultKey != other.resultKey) return false

                return true
            }

            override fun hashCode(): Int {
                var result = publishOutfitData?.hashCode() ?: 0
                // Combines the field hashes as 31*first + second. For example, with null data (0)
                // and a resultKey whose hash is h, the result is 31*0 + h = h.
                result = 31 * result + (resultKey?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "PublishOutfit(publishOutfitData=$publishOutfitData, resultKey=$resultKey)"
            }

            companion object CREATOR : Parcelable.Creator<PublishOutfit> {
                override fun createFromParcel(parcel: Parcel): PublishOutfit {
                    return PublishOutfit(
                        if(parcel.readInt() == 0) null else PublishOutfitData.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PublishOutfit?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * resultKey is non-null, so it is written as a plain string and read back with !!. Only
         * textData needs a presence flag.
         */
        class EditTextRout(val textData: TextBoxData?,val resultKey: String) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (textData == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // The text data writes its own fields straight after the flag.
                    // TextBoxData.CREATOR must read exactly those fields so that resultKey can be
                    // read next.
                    textData.writeToParcel(dest, flags)
                }
                dest.writeString(resultKey)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EditTextRout) return false

                if (textData != other.textData) return false
                if (resultKey != other.resultKey) return false

                return true
            }

            override fun hashCode(): Int {
                var result = textData?.hashCode() ?: 0
                // For example, null textData and a resultKey hash of 7 give 31*0 + 7 = 7.
                result = 31 * result + resultKey.hashCode()
                return result
            }

            override fun toString(): String {
                return "EditTextRout(textData=$textData, resultKey=$resultKey)"
            }

            companion object CREATOR : Parcelable.Creator<EditTextRout> {
                override fun createFromParcel(parcel: Parcel): EditTextRout {
                    return EditTextRout(
                        if(parcel.readInt() == 0) null else TextBoxData.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<EditTextRout?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Holds the target canvas size. It is parcelled as two ints, width first, and read back in
         * the same order.
         */
        class CustomCanvasResizeRout(val width: Int, val height: Int) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(width)
                dest.writeInt(height)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CustomCanvasResizeRout) return false

                if (width != other.width) return false
                if (height != other.height) return false

                return true
            }

            override fun hashCode(): Int {
                var result = width
                // For example, width 3 and height 4 give 31*3 + 4 = 97.
                result = 31 * result + height
                return result
            }

            override fun toString(): String {
                return "CustomCanvasResizeRout(width=$width, height=$height)"
            }

            companion object CREATOR : Parcelable.Creator<CustomCanvasResizeRout> {
                override fun createFromParcel(parcel: Parcel): CustomCanvasResizeRout {
                    return CustomCanvasResizeRout(parcel.readInt(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<CustomCanvasResizeRout?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * initCropData is non-null, so it is written directly with no presence flag, and
         * StickerCropData.CREATOR reads it back from the same position.
         */
        class CropOptionsRout(val initCropData: StickerCropData) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                initCropData.writeToParcel(dest, flags)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CropOptionsRout) return false

                if (initCropData != other.initCropData) return false

                return true
            }

            override fun hashCode(): Int {
                return initCropData.hashCode()
            }

            override fun toString(): String {
                return "CropOptionsRout(initCropData=$initCropData)"
            }

            companion object CREATOR : Parcelable.Creator<CropOptionsRout> {
                override fun createFromParcel(parcel: Parcel): CropOptionsRout {
                    return CropOptionsRout(StickerCropData.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<CropOptionsRout?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Parcelled the same way as CropOptionsRout. It differs only in the screen moveTo opens
         * for it.
         */
        class CropBgRout(val initCropData: StickerCropData) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                initCropData.writeToParcel(dest, flags)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CropBgRout) return false

                if (initCropData != other.initCropData) return false

                return true
            }

            override fun hashCode(): Int {
                return initCropData.hashCode()
            }

            override fun toString(): String {
                return "CropBgRout(initCropData=$initCropData)"
            }

            companion object CREATOR : Parcelable.Creator<CropBgRout> {
                override fun createFromParcel(parcel: Parcel): CropBgRout {
                    return CropBgRout(StickerCropData.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<CropBgRout?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * The crop data is followed by calledDirectly, written as an int of 1 or 0. It is read
         * back as true for any non-zero value.
         */
        class CropRectRout(val initCropData: StickerCropData, val calledDirectly: Boolean = false) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                initCropData.writeToParcel(dest, flags)
                dest.writeInt(if(calledDirectly) 1 else 0)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CropRectRout) return false

                if (initCropData != other.initCropData) return false
                if (calledDirectly != other.calledDirectly) return false

                return true
            }

            override fun hashCode(): Int {
                var result = initCropData.hashCode()
                // For example, a crop data hash of 10 with calledDirectly true gives 31*10 + 1 =
                // 311.
                result = 31 * result + (if (calledDirectly) 1 else 0)
                return result
            }

            override fun toString(): String {
                return "CropRectRout(initCropData=$initCropData, calledDirectly=$calledDirectly)"
            }

            companion object CREATOR : Parcelable.Creator<CropRectRout> {
                override fun createFromParcel(parcel: Parcel): CropRectRout {
                    return CropRectRout(StickerCropData.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<CropRectRout?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Has the same layout as CropRectRout: the crop data, then an int flag for calledDirectly,
         * read back with != 0.
         */
        class CropPolygonRout(val initCropData: StickerCropData, val calledDirectly: Boolean = false) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                initCropData.writeToParcel(dest, flags)
                dest.writeInt(if(calledDirectly) 1 else 0)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CropPolygonRout) return false

                if (initCropData != other.initCropData) return false
                if (calledDirectly != other.calledDirectly) return false

                return true
            }

            override fun hashCode(): Int {
                var result = initCropData.hashCode()
                result = 31 * result + (if (calledDirectly) 1 else 0)
                return result
            }

            override fun toString(): String {
                return "CropPolygonRout(initCropData=$initCropData, calledDirectly=$calledDirectly)"
            }

            companion object CREATOR : Parcelable.Creator<CropPolygonRout> {
                override fun createFromParcel(parcel: Parcel): CropPolygonRout {
                    return CropPolygonRout(StickerCropData.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<CropPolygonRout?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * The enum is parcelled by its name after a presence flag. A null variant writes
         * [resultKey, 0]; a set one writes [resultKey, 1, name]. UiVariant.valueOf throws if the
         * stored name no longer matches a constant.
         */
        class SubscribeRout(val resultKey: String,val uiVariant: UiVariant? = null) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(resultKey)
                if (uiVariant == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(uiVariant.name)
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SubscribeRout) return false

                if (resultKey != other.resultKey) return false
                if (uiVariant != other.uiVariant) return false

                return true
            }

            override fun hashCode(): Int {
                var result = resultKey.hashCode()
                // With a null variant the hash is 31 times the resultKey hash, plus 0.
                result = 31 * result + (uiVariant?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "SubscribeRout(resultKey=$resultKey, uiVariant=$uiVariant)"
            }

            companion object CREATOR : Parcelable.Creator<SubscribeRout> {
                override fun createFromParcel(parcel: Parcel): SubscribeRout {
                    return SubscribeRout(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else UiVariant.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<SubscribeRout?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * A stateless object, so every route to this screen is the same instance and needs no
         * equals or hashCode of its own.
         */
        object AccessFeatureRemoveBgRout : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            // Singleton route: only a marker int is written
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<AccessFeatureRemoveBgRout> = object : Parcelable.Creator<AccessFeatureRemoveBgRout> {
                override fun createFromParcel(parcel: Parcel): AccessFeatureRemoveBgRout {
                    // The marker is read and discarded, so the parcel position moves past the int
                    // that writeToParcel wrote. The single instance is returned instead of a new
                    // one.
                    parcel.readInt()
                    return AccessFeatureRemoveBgRout
                }

                override fun newArray(size: Int): Array<AccessFeatureRemoveBgRout?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * A stateless singleton parcelled in the same way as AccessFeatureRemoveBgRout, with a
         * marker int written and then skipped on read.
         */
        object CanvasResizeRout : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            // Singleton route: only a marker int is written
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CanvasResizeRout> = object : Parcelable.Creator<CanvasResizeRout> {
                override fun createFromParcel(parcel: Parcel): CanvasResizeRout {
                    // Consumes the marker int so that any data after it in the parcel is read from
                    // the right position.
                    parcel.readInt()
                    return CanvasResizeRout
                }

                override fun newArray(size: Int): Array<CanvasResizeRout?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Holds only the result key, which moveTo passes under the removeBackgroundRequestOnCrop
         * key.
         */
        class BgRemovalRout(val resultKey: String) : CanvasRout(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(resultKey)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BgRemovalRout) return false

                if (resultKey != other.resultKey) return false

                return true
            }

            override fun hashCode(): Int {
                return resultKey.hashCode()
            }

            override fun toString(): String {
                return "BgRemovalRout(resultKey=$resultKey)"
            }

            companion object CREATOR : Parcelable.Creator<BgRemovalRout> {
                override fun createFromParcel(parcel: Parcel): BgRemovalRout {
                    // writeToParcel always writes a non-null string here, which is why !! is used
                    // when reading it back.
                    return BgRemovalRout(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<BgRemovalRout?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
