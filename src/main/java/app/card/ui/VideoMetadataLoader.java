/*
 * Coroutine body that starts reading a popup video. It turns the content's file Uri into a string
 * and reports a LoadingState failure when that string is rejected. Otherwise it launches
 * VideoThumbnailCoroutine in the captured scope on the repository's dispatcher, passing on the
 * result state, the frame state and the onLoaded callback. Results therefore arrive through those
 * after this body has already returned.
 */
package app.card.ui;

import androidx.compose.runtime.MutableState;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.di7.PromotionRepository;
import app.home.popup.HomePopupVideoContent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import uistate.LoadingState;
import kotlin.Unit;

public final class VideoMetadataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope received by create; the body reads it back so the child coroutine
     * is launched in that scope.
     */
    public Object L$0;
    public final HomePopupVideoContent $videoContent;
    public final PromotionRepository $dispatchers;
    public final MutableState $resultState;
    public final MutableState $frameState;
    public final Function1 $onLoaded;

    public VideoMetadataLoader(HomePopupVideoContent homePopupVideoContent, PromotionRepository promotionRepository, MutableState mutableState, MutableState mutableState2, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$videoContent = homePopupVideoContent;
        this.$dispatchers = promotionRepository;
        this.$resultState = mutableState;
        this.$frameState = mutableState2;
        this.$onLoaded = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh loader is made for each start, and the scope argument is stored in L$0 because
        // the constructor only takes the captured values.
        VideoMetadataLoader videoMetadataLoader = new VideoMetadataLoader(this.$videoContent, this.$dispatchers, this.$resultState, this.$frameState, this.$onLoaded, continuation);
        videoMetadataLoader.L$0 = obj;
        return videoMetadataLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoMetadataLoader videoMetadataLoader = (VideoMetadataLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        videoMetadataLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Uri fileUri = this.$videoContent.fileUri;
        // A missing Uri and a null toString result both become the empty string, so the check
        // below always receives a non-null value.
        if (fileUri == null || (i = fileUri.toString()) == null) {
            i = "";
        }
        String str = i;
        if (Tg.o_2.a0(str)) {
            // A blank URL is reported as a failure instead of being read
            this.$resultState.setValue(new LoadingState(new Exception("Invalid Url")));
        } else {
            // A new MediaMetadataRetriever is created for each load and passed to the launched
            // coroutine along with the URL string.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // launch with CoroutineStart.DEFAULT does not wait for the child, so this body returns
            // Unit right away. The trailing null is the child's continuation argument.
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, this.$dispatchers.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoThumbnailCoroutine(retriever, this.$resultState, str, this.$frameState, this.$onLoaded, null));
        }
        return Unit.a;
    }
}
