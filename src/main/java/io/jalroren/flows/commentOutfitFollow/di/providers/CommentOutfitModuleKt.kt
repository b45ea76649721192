/*
 * Toothpick module that serves ICommentOutfitEndPoint through CommentsApiProvider, so the provider
 * builds the instance when it is injected.
 */
package io.jalroren.flows.commentOutfitFollow.di.providers

import io.jalroren.flows.commentOutfitFollow.data.ICommentOutfitEndPoint
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun commentOutfitModule() = module {
    bind<ICommentOutfitEndPoint>()
        .toProvider(CommentsApiProvider::class)
}
