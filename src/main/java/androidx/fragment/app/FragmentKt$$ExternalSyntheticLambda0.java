/*
 * Bundles many small callbacks into one class. Each instance captures a single object and an
 * integer id, and whichever interface method the caller invokes casts that captured object to the
 * type it expects. The methods configure, execute and then switch on the id. The methods onCancel,
 * onCommitContent and onFragmentResult ignore the id, so the id and the captured object must be
 * chosen together when the instance is built. The configure ids set up a Toothpick scope for a
 * screen and hand it, with the screen, to closeOnViewModelCleared. The remaining ids forward
 * fragment results, cancel an operation, pass IME content to a view, run event-store work or
 * release a latch.
 */
package androidx.fragment.app;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.os.CancellationSignal$OnCancelListener;
import androidx.core.view.ContentInfoCompat$Builder;
import androidx.core.view.ContentInfoCompat$BuilderCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat$TouchExplorationStateChangeListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat$InputContentInfoCompatImpl;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.mac.AesCmacKeyManager$$ExternalSyntheticLambda0;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;

import io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment;
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment;
import io.jalroren.flows.DiscoverV2Flow.di.DiscoverV2ModuleKt;
import io.jalroren.flows.DiscoverV2Flow.di.SuggestSearshInDiscoverModuleKt;
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment;
import io.jalroren.flows.addToCollectionFollow.di.CollectionsModuleKt;
import io.jalroren.flows.authFlow.AuthActivity;
import io.jalroren.flows.authFlow.forgotPasswordPage.ResetPasswordFragment;
import io.jalroren.flows.authFlow.signInPage.di.AuthModuleKt;
import io.jalroren.flows.authFlow.signUpPage.SignUpFragment;
import io.jalroren.flows.authFlow.welcomePage.WelcomeFragment;
import io.jalroren.flows.canvasFlow.bgRemovalPage.BgRemovalFragment;
import io.jalroren.flows.canvasFlow.cropBgPage.CropBgFragment;
import io.jalroren.flows.canvasFlow.cropOptionsPage.CropOptionsFragment;
import io.jalroren.flows.canvasFlow.cropPolygonPage.CropPolygonFragment;
import io.jalroren.flows.canvasFlow.cropRectPage.CropRectFragment;
import io.jalroren.flows.canvasFlow.di.CanvasModuleKt;
import io.jalroren.flows.challengeFollow.ChallengeFragment;
import io.jalroren.flows.challengeFollow.di.ChallengeModuleKt;
import io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsFragment;
import io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment;
import io.jalroren.flows.chatFlow.chatOutfitChoice.ChoiceOutfitFragment;
import io.jalroren.flows.chatFlow.chatOutfitChoice.di.ChoiceOutfitModuleKt;
import io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment;
import io.jalroren.flows.chatFlow.chatUsersSearch.di.SearchForChatApiModuleKt;
import io.jalroren.flows.chatFlow.di.ChatMessagingModuleKt;
import io.jalroren.flows.commentOutfitFollow.CommentOutfitFragment;
import io.jalroren.flows.commentOutfitFollow.di.providers.CommentOutfitModuleKt;
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment;
import io.jalroren.flows.createChallengeFlow.base.BaseCreateChallengeFragment;
import io.jalroren.flows.createChallengeFlow.di.CreateChallengeModuleKt;
import io.jalroren.flows.discoverFlow.di.DiscoverModuleKt;
import io.jalroren.flows.itemSelectionFlow.productsPage.di.ProductsModuleKt;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.SuggestSearchModuleKt;
import io.jalroren.flows.reactionsRequestFlow.di.ReactionsModuleKt;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.smoothie.viewmodel.ViewModelUtilExtensionKt;

/**
 * Implements six unrelated callback interfaces so that one instance can serve whichever callback
 * it is registered for. Calling a method whose expected type doesn't match the captured object
 * fails with a ClassCastException on entry.
 */
public final class FragmentKt$$ExternalSyntheticLambda0 implements FragmentResultListener, CancellationSignal$OnCancelListener, SynchronizationGuard$CriticalSection, AccessibilityManagerCompat$TouchExplorationStateChangeListener, Continuation, Scope.ScopeConfig {
    /**
     * Selects the branch inside configure, execute and then. The single-purpose methods never read
     * it, so any value works for them.
     */
    public final int $r8$classId;
    /**
     * The one captured object that every method casts on entry. Its runtime type must match the
     * method and id that will actually be called.
     */
    public final Object f$0;

    /**
     * Stores the id and the captured object without any check, so a mismatch only shows up when a
     * callback runs.
     */
    public FragmentKt$$ExternalSyntheticLambda0(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onCancel() {
        // The id is not consulted here. The null check on the captured operation runs before
        // cancel is called.
        SpecialEffectsController$Operation operation = (SpecialEffectsController$Operation) this.f$0;
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.cancel();
    }

    /**
     * Passes content committed by an input method to the captured view as a receive-content
     * payload. Returns true only when the view consumed all of it.
     */
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        View view = (View) this.f$0;
        // Grant read permission for the content before handing it over
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            // Permission is requested only on API 25 or later and only when the lowest flag bit is
            // set. Any exception aborts the commit and returns false, so content is never handed
            // on without the grant.
            try {
                inputContentInfoCompat.mImpl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable inputContentInfo = (Parcelable) inputContentInfoCompat.mImpl.getInputContentInfo();
            // A null bundle is replaced by a new empty one, and an existing one is copied first,
            // so the caller's Bundle is not changed when the extra is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // Attaching the platform content info to the extras lets the receiving view reach it
            // alongside the clip.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // Below API 25, or when the flag bit is clear, the bundle passes through exactly as given
        // and may be null.
        InputContentInfoCompat$InputContentInfoCompatImpl impl = inputContentInfoCompat.mImpl;
        // The clip holds a single item built from the content URI, labelled with the description
        // from the same impl.
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        // 2 is passed as the content source. The link URI and extras are then set on the builder's
        // compat layer before build is called.
        ContentInfoCompat$Builder builder = new ContentInfoCompat$Builder(clipData, 2);
        Uri linkUri = impl.getLinkUri();
        ContentInfoCompat$BuilderCompat builderCompat = builder.mBuilderCompat;
        builderCompat.setLinkUri(linkUri);
        builderCompat.setExtras(bundle);
        // Consumed entirely when nothing is left over
        return ViewCompat.performReceiveContent(view, builderCompat.build()) == null;
    }

    /**
     * Each branch casts the captured object to one concrete screen type and may install that
     * screen's modules. It then hands the scope and the screen to closeOnViewModelCleared. Ids 10
     * to 28 pick specific screens, and any other id falls to the default branch.
     */
    @Override
    public final void configure(Scope scope) {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 12:
                AddToCollectionFragment addToCollectionFragment = (AddToCollectionFragment) obj;
                AddToCollectionFragment.Companion companion = AddToCollectionFragment.Companion;
                Intrinsics.checkNotNullParameter(addToCollectionFragment, "this$0");
                // installModules returns the scope used afterwards. The non-null check on that
                // result fails fast before the binding call.
                Scope installModules = scope.installModules(CollectionsModuleKt.collectionsModule());
                Intrinsics.checkNotNullExpressionValue(installModules, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules, addToCollectionFragment);
                return;
            case 13:
                AuthActivity authActivity = (AuthActivity) obj;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                // Branches like this one install no modules and only bind the scope they receive,
                // so checkNotNull(scope) is their sole guard against a null scope. The installing
                // branches dereference scope directly instead.
                Intrinsics.checkNotNull(scope);
                ViewModelUtilExtensionKt.closeOnViewModelCleared(scope, authActivity);
                return;
            case 14:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) obj;
                ResetPasswordFragment.Companion companion2 = ResetPasswordFragment.Companion;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                // Case 15 installs this same signModule for the sign-up screen.
                Scope installModules2 = scope.installModules(AuthModuleKt.signModule());
                Intrinsics.checkNotNullExpressionValue(installModules2, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules2, resetPasswordFragment);
                return;
            case 15:
                SignUpFragment signUpFragment = (SignUpFragment) obj;
                SignUpFragment.Companion companion3 = SignUpFragment.Companion;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                Scope installModules3 = scope.installModules(AuthModuleKt.signModule());
                Intrinsics.checkNotNullExpressionValue(installModules3, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules3, signUpFragment);
                return;
            case 16:
                WelcomeFragment welcomeFragment = (WelcomeFragment) obj;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                Intrinsics.checkNotNull(scope);
                ViewModelUtilExtensionKt.closeOnViewModelCleared(scope, welcomeFragment);
                return;
            case 17:
                BgRemovalFragment bgRemovalFragment = (BgRemovalFragment) obj;
                BgRemovalFragment.Companion companion4 = BgRemovalFragment.Companion;
                Intrinsics.checkNotNullParameter(bgRemovalFragment, "this$0");
                // Cases 17, 19, 20 and 21 bind the scope without installing anything, while case
                // 18 installs the canvas module first.
                Intrinsics.checkNotNull(scope);
                ViewModelUtilExtensionKt.closeOnViewModelCleared(scope, bgRemovalFragment);
                return;
            case 18:
                CropBgFragment cropBgFragment = (CropBgFragment) obj;
                CropBgFragment.Companion companion5 = CropBgFragment.Companion;
                Intrinsics.checkNotNullParameter(cropBgFragment, "this$0");
                Scope installModules4 = scope.installModules(CanvasModuleKt.canvasModule());
                Intrinsics.checkNotNullExpressionValue(installModules4, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules4, cropBgFragment);
                return;
            case 19:
                CropOptionsFragment cropOptionsFragment = (CropOptionsFragment) obj;
                CropOptionsFragment.Companion companion6 = CropOptionsFragment.Companion;
                Intrinsics.checkNotNullParameter(cropOptionsFragment, "this$0");
                Intrinsics.checkNotNull(scope);
                ViewModelUtilExtensionKt.closeOnViewModelCleared(scope, cropOptionsFragment);
                return;
            case 20:
                CropPolygonFragment cropPolygonFragment = (CropPolygonFragment) obj;
                CropPolygonFragment.Companion companion7 = CropPolygonFragment.Companion;
                Intrinsics.checkNotNullParameter(cropPolygonFragment, "this$0");
                Intrinsics.checkNotNull(scope);
                ViewModelUtilExtensionKt.closeOnViewModelCleared(scope, cropPolygonFragment);
                return;
            case 21:
                CropRectFragment cropRectFragment = (CropRectFragment) obj;
                CropRectFragment.Companion companion8 = CropRectFragment.Companion;
                Intrinsics.checkNotNullParameter(cropRectFragment, "this$0");
                Intrinsics.checkNotNull(scope);
                ViewModelUtilExtensionKt.closeOnViewModelCleared(scope, cropRectFragment);
                return;
            case 22:
                ChallengeFragment challengeFragment = (ChallengeFragment) obj;
                ChallengeFragment.Companion companion9 = ChallengeFragment.Companion;
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                // Both modules are installed in one call, and the returned scope is what gets
                // bound.
                Scope installModules5 = scope.installModules(ChallengeModuleKt.challengeModule(), ReactionsModuleKt.reactionsModule());
                Intrinsics.checkNotNullExpressionValue(installModules5, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules5, challengeFragment);
                return;
            case 23:
                GroupChatSettingsFragment groupChatSettingsFragment = (GroupChatSettingsFragment) obj;
                GroupChatSettingsFragment.Companion companion10 = GroupChatSettingsFragment.Companion;
                Intrinsics.checkNotNullParameter(groupChatSettingsFragment, "this$0");
                // Case 24 installs the same chats module, and case 26 installs it again after the
                // search module.
                Scope installModules6 = scope.installModules(ChatMessagingModuleKt.chatsModule());
                Intrinsics.checkNotNullExpressionValue(installModules6, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules6, groupChatSettingsFragment);
                return;
            case 24:
                ChatMessagingFragment chatMessagingFragment = (ChatMessagingFragment) obj;
                ChatMessagingFragment.Companion companion11 = ChatMessagingFragment.Companion;
                Intrinsics.checkNotNullParameter(chatMessagingFragment, "this$0");
                Scope installModules7 = scope.installModules(ChatMessagingModuleKt.chatsModule());
                Intrinsics.checkNotNullExpressionValue(installModules7, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules7, chatMessagingFragment);
                return;
            case 25:
                ChoiceOutfitFragment choiceOutfitFragment = (ChoiceOutfitFragment) obj;
                ChoiceOutfitFragment.Companion companion12 = ChoiceOutfitFragment.Companion;
                Intrinsics.checkNotNullParameter(choiceOutfitFragment, "this$0");
                Scope installModules8 = scope.installModules(ChoiceOutfitModuleKt.choiceChatModule());
                Intrinsics.checkNotNullExpressionValue(installModules8, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules8, choiceOutfitFragment);
                return;
            case 26:
                SearchForChatFragment searchForChatFragment = (SearchForChatFragment) obj;
                SearchForChatFragment.Companion companion13 = SearchForChatFragment.Companion;
                Intrinsics.checkNotNullParameter(searchForChatFragment, "this$0");
                Scope installModules9 = scope.installModules(SearchForChatApiModuleKt.searchForChatModule(), ChatMessagingModuleKt.chatsModule());
                Intrinsics.checkNotNullExpressionValue(installModules9, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules9, searchForChatFragment);
                return;
            case 27:
                CommentOutfitFragment commentOutfitFragment = (CommentOutfitFragment) obj;
                CommentOutfitFragment.Companion companion14 = CommentOutfitFragment.Companion;
                Intrinsics.checkNotNullParameter(commentOutfitFragment, "this$0");
                Scope installModules10 = scope.installModules(CommentOutfitModuleKt.commentOutfitModule());
                Intrinsics.checkNotNullExpressionValue(installModules10, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules10, commentOutfitFragment);
                return;
            case 28:
                CreateChallengeParentFragment createChallengeParentFragment = (CreateChallengeParentFragment) obj;
                CreateChallengeParentFragment.Companion companion15 = CreateChallengeParentFragment.Companion;
                Intrinsics.checkNotNullParameter(createChallengeParentFragment, "this$0");
                Scope installModules11 = scope.installModules(CreateChallengeModuleKt.createChallengeModule());
                Intrinsics.checkNotNullExpressionValue(installModules11, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules11, createChallengeParentFragment);
                return;
            // Reached by any id not listed, including the ids below 10 that the other methods use.
            // The captured object must then be a BaseCreateChallengeFragment, or the cast throws.
            // Its position before cases 10 and 11 doesn't matter, because Java matches cases by
            // value.
            default:
                BaseCreateChallengeFragment baseCreateChallengeFragment = (BaseCreateChallengeFragment) obj;
                Intrinsics.checkNotNullParameter(baseCreateChallengeFragment, "this$0");
                Intrinsics.checkNotNull(scope);
                ViewModelUtilExtensionKt.closeOnViewModelCleared(scope, baseCreateChallengeFragment);
                return;
            case 10:
                DiscoverV2ParentFragment discoverV2ParentFragment = (DiscoverV2ParentFragment) obj;
                DiscoverV2ParentFragment.Companion companion16 = DiscoverV2ParentFragment.Companion;
                Intrinsics.checkNotNullParameter(discoverV2ParentFragment, "this$0");
                // Id 10 installs five modules in a single call for DiscoverV2ParentFragment.
                Scope installModules12 = scope.installModules(ProductsModuleKt.productsModule(), DiscoverModuleKt.discoverModule(), DiscoverV2ModuleKt.discoverV2Module(), CollectionsModuleKt.collectionsModule(), SuggestSearchModuleKt.suggestSearchModule());
                Intrinsics.checkNotNullExpressionValue(installModules12, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules12, discoverV2ParentFragment);
                return;
            case 11:
                DiscoverV2BaseFragment discoverV2BaseFragment = (DiscoverV2BaseFragment) obj;
                DiscoverV2BaseFragment.Companion companion17 = DiscoverV2BaseFragment.Companion;
                Intrinsics.checkNotNullParameter(discoverV2BaseFragment, "this$0");
                // The module is built from getMyTab() as read at configure time, so the fragment's
                // tab must already be set when the scope is configured.
                Scope installModules13 = scope.installModules(SuggestSearshInDiscoverModuleKt.suggestSearchDiscoverModule(discoverV2BaseFragment.getMyTab()));
                Intrinsics.checkNotNullExpressionValue(installModules13, "installModules(...)");
                ViewModelUtilExtensionKt.closeOnViewModelCleared(installModules13, discoverV2BaseFragment);
                return;
        }
    }

    /**
     * Id 4 calls cleanUp on the captured store and returns its result. Any other id treats the
     * captured object as a WorkInitializer, schedules the contexts read from its store and returns
     * null.
     */
    @Override
    public final Object execute() {
        switch (this.$r8$classId) {
            case 4:
                // The cast goes through EventStore to SQLiteEventStore, so only that
                // implementation can be captured for id 4.
                return ((SQLiteEventStore) ((EventStore) this.f$0)).cleanUp();
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.f$0;
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) workInitializer.store;
                // getClass() serves as an explicit null check on the store, throwing before any
                // transaction starts.
                sQLiteEventStore.getClass();
                // inTransaction returns an iterable of transport contexts, which is walked only
                // after the transaction call returns. Each context is passed to the scheduler with
                // the argument 1, and an empty result schedules nothing.
                for (TransportContext transportContext : (Iterable<TransportContext>) sQLiteEventStore.inTransaction(new AesCmacKeyManager$$ExternalSyntheticLambda0(0))) {
                    workInitializer.scheduler.schedule(transportContext, 1);
                }
                return null;
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Forwards a fragment result to the captured two-argument function. The key is checked for
        // null, but the bundle is passed on unchecked and may be null.
        Function2 function2 = (Function2) this.f$0;
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        Intrinsics.checkNotNullParameter(str, "p0");
        function2.invoke(str, bundle);
    }

    /**
     * Id 8 delegates to SessionReportingCoordinator with the task and returns its value. Any other
     * id counts down the captured latch and returns null.
     */
    @Override
    public final Object then(Task task) {
        switch (this.$r8$classId) {
            case 8:
                return SessionReportingCoordinator.$r8$lambda$E0EcUvGAcoqjPOmC0PORx8_bHg0((SessionReportingCoordinator) this.f$0, task);
            default:
                CountDownLatch countDownLatch = (CountDownLatch) this.f$0;
                ExecutorService executorService = Utils.TASK_CONTINUATION_EXECUTOR_SERVICE;
                // The task is never inspected, so the latch is released whether the task succeeded
                // or failed. A thread waiting on it learns only that the task finished.
                countDownLatch.countDown();
                return null;
        }
    }
}
