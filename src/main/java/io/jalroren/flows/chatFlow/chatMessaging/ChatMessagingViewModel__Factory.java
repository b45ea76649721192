/*
 * Assembles a ChatMessagingViewModel for Toothpick from seven dependencies taken from the scope it
 * is handed, among them the messages page factory, the chat socket client and Firebase Analytics.
 * Every annotation flag returns false, so Toothpick caches nothing and builds a new view model
 * each time one is requested.
 */
package io.jalroren.flows.chatFlow.chatMessaging;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.chatFlow.chatMessaging.data.ChatSocketClient;
import io.jalroren.flows.chatFlow.chatMessaging.data.MessagesDataSourceFactory;
import io.jalroren.flows.chatFlow.data.ChatsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatMessagingViewModel__Factory implements Factory<ChatMessagingViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ChatMessagingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // When this is resolved through MessagesDataSourceFactory__Factory, the page factory arrives
    // with its repository already injected.
    MessagesDataSourceFactory messagesDataSourceFactory = targetScope.getInstance(MessagesDataSourceFactory.class);
    ChatsRepo chatsRepo = targetScope.getInstance(ChatsRepo.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    // When this is resolved through ChatSocketClient__Factory, whose flags are all false, a new
    // socket client is built for each view model made here.
    ChatSocketClient chatSocketClient = targetScope.getInstance(ChatSocketClient.class);
    Context context = targetScope.getInstance(Context.class);
    // Arguments follow the constructor's declared order.
    return new ChatMessagingViewModel(errorHandler, messagesDataSourceFactory, chatsRepo, sharedViewModel, firebaseAnalytics, chatSocketClient, context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
