/*
 * Supplies the comment endpoint by having Retrofit build an implementation of
 * ICommentOutfitEndPoint; @InjectConstructor lets Toothpick inject the Retrofit through the single
 * constructor.
 */
package io.jalroren.flows.commentOutfitFollow.di.providers;

import io.jalroren.flows.commentOutfitFollow.data.ICommentOutfitEndPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

import toothpick.InjectConstructor;

@InjectConstructor
public final class CommentsApiProvider implements Provider<ICommentOutfitEndPoint> {
    private final Retrofit retrofit;

    public CommentsApiProvider(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final ICommentOutfitEndPoint get() {
        return retrofit.create(ICommentOutfitEndPoint.class);
    }
}
