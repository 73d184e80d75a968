/*
 * Fallback image slots for Coil's SubcomposeAsyncImage. Two draw the coupon error drawable as a
 * full-width square, and two draw the category loading drawable filling its bounds, clipped to a
 * circle. Each pair has one variant typed for the Loading state and one for the Error state, and
 * none of them reads the state it receives.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.galrifen.android.R

/**
 * Loading-state slot; aspectRatio 1 makes height follow width, so 120dp wide gives 120dp tall.
 */
val couponErrorImage: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Image(
        painterResource(R.drawable.img_coupon_error),
        "Error image in Coupon Card Item",
        Modifier.fillMaxWidth(1f).aspectRatio(1f, false)
    )
}
/**
 * Error-state variant with the same drawable, description and size.
 */
val couponErrorImageItem: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Image(
        painterResource(R.drawable.img_coupon_error),
        "Error image in Coupon Card Item",
        Modifier.fillMaxWidth(1f).aspectRatio(1f, false)
    )
}
/**
 * Loading-state slot; fillMaxSize takes the caller's bounds, so only a square area yields a true
 * circle, otherwise the clip gives a pill shape.
 */
val categoryLoadingIcon: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Image(
        painterResource(R.drawable.img_category_loading),
        "Loading Category Icon",
        Modifier.fillMaxSize().clip(CircleShape)
    )
}
/**
 * Error-state variant drawing the same loading drawable with the same circular clip.
 */
val categoryLoadingIconItem: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Image(
        painterResource(R.drawable.img_category_loading),
        "Loading Category Icon",
        Modifier.fillMaxSize().clip(CircleShape)
    )
}
