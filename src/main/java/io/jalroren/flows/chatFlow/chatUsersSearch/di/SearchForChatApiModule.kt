/*
 * Toothpick module binding ISearchForChatEndPoints to SearchForChatApiProvider, from which
 * SearchForChatRepo receives its endpoints through constructor injection.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.di

import io.jalroren.flows.chatFlow.chatUsersSearch.data.ISearchForChatEndPoints
import io.jalroren.flows.chatFlow.chatUsersSearch.di.providers.SearchForChatApiProvider
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun searchForChatModule() = module {
    bind<ISearchForChatEndPoints>().toProvider(SearchForChatApiProvider::class)
}
