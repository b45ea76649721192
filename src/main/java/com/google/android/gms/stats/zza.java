/*
 * One class standing in for many small implementations, where the id passed to the constructor
 * picks the behavior of the methods that switch on it. The other methods act the same for every
 * id. For video, id 1 feeds a MediaExtractor or MediaMetadataRetriever from a ByteBuffer, and any
 * other id uses a ParcelFileDescriptor. The three-argument zza turns two version counts into a
 * selection whose zzc is -1, 1 or 0. Ids 16 to 21 and the default each query in a different order
 * and break ties differently.
 */
package com.google.android.gms.stats;

import android.app.Activity;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder$ByteBufferInitializer$1;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder$MediaInitializer;
import com.bumptech.glide.manager.FrameWaiter;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever$RequestManagerFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.bumptech.glide.util.pool.FactoryPools$Resetter;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil$ResultConverter;
import com.google.android.gms.common.internal.PendingResultUtil$zaa;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$zza;
import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$zzb;
import com.google.crypto.tink.monitoring.MonitoringClient$Logger;
import com.google.crypto.tink.shaded.protobuf.Internal$EnumLiteMap;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import retrofit2.OkHttpCall$1$$ExternalSynthetic$IA1;

public final class zza implements VideoDecoder$MediaInitializer, Lifecycle, FrameWaiter, RequestManagerTreeNode, RequestManagerRetriever$RequestManagerFactory, FactoryPools$Resetter, FactoryPools$Factory, PendingResultUtil$zaa, PendingResultUtil$ResultConverter, DynamiteModule$VersionPolicy$zzb, MonitoringClient$Logger, Internal$EnumLiteMap {
    // Selects which of the merged implementations this instance provides.
    public int $r8$classId;

    /**
     * Only initializeExtractor, initializeRetriever and the three-argument zza read the id set
     * here.
     */
    public zza(int i) {
        this.$r8$classId = i;
    }

    /**
     * Id 1 needs obj to be a ByteBuffer, which is wrapped in VideoDecoder$ByteBufferInitializer$1.
     * Every other id casts obj to ParcelFileDescriptor, so a mismatched object fails with
     * ClassCastException.
     */
    public final void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        switch (this.$r8$classId) {
            case 1:
                mediaExtractor.setDataSource(new VideoDecoder$ByteBufferInitializer$1((ByteBuffer) obj));
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    public final void addListener(LifecycleListener lifecycleListener) {
        // Calls onStart at once and keeps no reference to the listener.
        lifecycleListener.onStart();
    }

    public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        // Builds a new RequestManager on every call; nothing is cached here.
        return new RequestManager(glide, lifecycle, requestManagerTreeNode, context);
    }

    public final Object convert(Result result) {
        return null;
    }

    public final Object create() {
        // Each call returns a new, empty ArrayList.
        return new ArrayList();
    }

    /**
     * Uses the same id split as initializeExtractor: id 1 reads from a ByteBuffer, and any other
     * id reads from a ParcelFileDescriptor's file descriptor.
     */
    public final void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.$r8$classId) {
            case 1:
                mediaMetadataRetriever.setDataSource(new VideoDecoder$ByteBufferInitializer$1((ByteBuffer) obj));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    public final void registerSelf(Activity activity) {
    }

    public final void removeListener(LifecycleListener lifecycleListener) {
    }

    public final int zza(Context context, String str) {
        // The two-argument version query that the selection policies call when this object is
        // passed as versions.
        return DynamiteModule.getLocalVersion(context, str);
    }

    /**
     * Ignores its argument and sets the id to 27. No case shown matches 27, so every switch takes
     * its default branch.
     */
    public zza(OkHttpCall$1$$ExternalSynthetic$IA1 okHttpCall$1$$ExternalSynthetic$IA1) {
        this(27);
    }

    public final int zza(Context context, String str, boolean z) {
        // The three-argument query; z is passed unchanged to DynamiteModule.zza.
        return DynamiteModule.zza(context, str, z);
    }

    /**
     * Each branch fills a new selection, putting the two-argument count in zza and the
     * three-argument count in zzb. It sets zzc to -1 when zza wins, 1 when zzb wins and 0 when
     * both are zero. A field that is not queried keeps its constructed value.
     */
    public final DynamiteModule$VersionPolicy$zza zza(Context context, String str, DynamiteModule$VersionPolicy$zzb versions) {
        switch (this.$r8$classId) {
            // Id 16 prefers zza. A nonzero zza returns -1 without querying zzb. A zero zza leads
            // to a zzb query with true, and if that is also zero, zzc keeps its constructed value.
            // For example, zza=0 and zzb=5 give 1.
            case 16: {
                DynamiteModule$VersionPolicy$zza selection = new DynamiteModule$VersionPolicy$zza();
                selection.zza = versions.zza(context, str);
                if (selection.zza != 0) {
                    selection.zzc = -1;
                    return selection;
                }
                selection.zzb = versions.zza(context, str, true);
                if (selection.zzb != 0) {
                    selection.zzc = 1;
                }
                return selection;
            }
            // Id 17 reverses id 16: zzb, queried with true, wins if nonzero, and only then is zza
            // queried. For example, zzb=0 and zza=3 give -1.
            case 17: {
                DynamiteModule$VersionPolicy$zza selection = new DynamiteModule$VersionPolicy$zza();
                selection.zzb = versions.zza(context, str, true);
                if (selection.zzb != 0) {
                    selection.zzc = 1;
                    return selection;
                }
                selection.zza = versions.zza(context, str);
                if (selection.zza != 0) {
                    selection.zzc = -1;
                }
                return selection;
            }
            // Id 18 queries both and picks zzb only when it is strictly larger, so a tie goes to
            // zza. For example, 4 and 4 give -1, while zza=4 and zzb=5 give 1.
            case 18: {
                DynamiteModule$VersionPolicy$zza selection = new DynamiteModule$VersionPolicy$zza();
                selection.zza = versions.zza(context, str);
                selection.zzb = versions.zza(context, str, true);
                if (selection.zza == 0 && selection.zzb == 0) {
                    selection.zzc = 0;
                    return selection;
                } else if (selection.zza < selection.zzb) {
                    selection.zzc = 1;
                    return selection;
                } else {
                    selection.zzc = -1;
                    return selection;
                }
            }
            // Id 19 never queries zza and passes false. Any nonzero zzb gives 1, and zero gives 0.
            case 19: {
                DynamiteModule$VersionPolicy$zza selection = new DynamiteModule$VersionPolicy$zza();
                selection.zzb = versions.zza(context, str, false);
                if (selection.zzb == 0) {
                    selection.zzc = 0;
                    return selection;
                }
                selection.zzc = 1;
                return selection;
            }
            // Id 20 matches id 18 except that a tie goes to zzb, so 4 and 4 give 1.
            case 20: {
                DynamiteModule$VersionPolicy$zza selection = new DynamiteModule$VersionPolicy$zza();
                selection.zza = versions.zza(context, str);
                selection.zzb = versions.zza(context, str, true);
                if (selection.zza == 0 && selection.zzb == 0) {
                    selection.zzc = 0;
                    return selection;
                } else if (selection.zzb >= selection.zza) {
                    selection.zzc = 1;
                    return selection;
                } else {
                    selection.zzc = -1;
                    return selection;
                }
            }
            // Id 21 passes false to the zzb query when zza is nonzero, and true only when zza is
            // zero. A tie goes to zza. For example, 2 and 2 give -1, and zza=0 with zzb=7 gives 1.
            case 21: {
                DynamiteModule$VersionPolicy$zza selection = new DynamiteModule$VersionPolicy$zza();
                selection.zza = versions.zza(context, str);
                if (selection.zza != 0) {
                    selection.zzb = versions.zza(context, str, false);
                } else {
                    selection.zzb = versions.zza(context, str, true);
                }
                if (selection.zza == 0 && selection.zzb == 0) {
                    selection.zzc = 0;
                    return selection;
                } else if (selection.zza >= selection.zzb) {
                    selection.zzc = -1;
                    return selection;
                } else {
                    selection.zzc = 1;
                    return selection;
                }
            }
            // The default, reached by id 27 and any unlisted id, queries like id 21 but breaks
            // ties toward zzb. For example, 2 and 2 give 1, and zza=3 with zzb=1 gives -1.
            default: {
                DynamiteModule$VersionPolicy$zza selection = new DynamiteModule$VersionPolicy$zza();
                selection.zza = versions.zza(context, str);
                if (selection.zza != 0) {
                    selection.zzb = versions.zza(context, str, false);
                } else {
                    selection.zzb = versions.zza(context, str, true);
                }
                if (selection.zza == 0 && selection.zzb == 0) {
                    selection.zzc = 0;
                    return selection;
                } else if (selection.zzb >= selection.zza) {
                    selection.zzc = 1;
                    return selection;
                } else {
                    selection.zzc = -1;
                    return selection;
                }
            }
        }
    }
}
