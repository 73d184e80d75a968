/*
 * Acts as one four-argument Compose callback whose behaviour is picked by selector: 0 draws a
 * numbered consent purpose, 1 hands a MonthTransaction and a ScreenViewModel to u1.j, 2 reports
 * bounds to Android autofill, 3 draws a clickable how-to menu tile, and any other value draws a
 * redemption category item. items and extra carry the data and handler for the chosen branch and
 * are cast to the types that branch expects, so a mismatched pair fails with a cast error on
 * invoke. In the list branches p1 is the item index; branch 2 reads all four arguments.
 */
package app.account.register

import android.view.autofill.AutofillManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.click.ClickActions
import app.compose2.AccountUiComponents
import app.compose2.AppUtils
import app.consent2.ConsentPurposeEntity
import app.ui3.KekDecryptor
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.google.android.gms.internal.measurement.u1
import kotlin.jvm.internal.Lambda

class ItemListLambda(
    val selector: Int,
    val items: Any,
    val extra: Any,
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Every branch works through side effects, and the call always returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        when (selector) {
            0 -> {
                val index = p1 as Int
                val item = (items as List<ConsentPurposeEntity>)[index]
                // The number is 1-based, and isLast compares it with extra's size, not items', so
                // extra must have the same length as items. For example, index 2 with a
                // three-entry extra gives number 3 and isLast true.
                AccountUiComponents.numberedTitle(
                    number = index + 1,
                    text = item.content,
                    isLast = (index + 1) == (extra as List<*>).size
                )
            }

            1 -> {
                val index = p1 as Int
                val item = (items as List<MonthTransaction>)[index]
                u1.j(item, extra as ScreenViewModel)
            }

            // Unlike the list branches, this one starts at p0 and needs all four arguments to be
            // Ints. They go to bounds.set in the order received.
            2 -> {
                val index = p0 as Int
                val index1 = p1 as Int
                val index2 = p2 as Int
                val index3 = p3 as Int
                // Reports the node's bounds to the platform autofill service.
                (items as AutofillHolder).bounds.set(index, index1, index2, index3)
                (items.manager.autofillManager as AutofillManager)
                    .requestAutofill(items.view, (extra as androidx.compose.ui.node.F_2).c, items.bounds)
            }

            3 -> {
                val index = p1 as Int
                val entity = (items as List<HowToMenuEntity>)[index]
                // Each tile has a fixed width of 75.dp. The click lambda captures this row's
                // entity, so tapping a tile passes its own entry to the handler in extra.
                Row(
                    modifier = Modifier
                        .width(75.dp)
                        .clickable(
                            onClick = ClickActions.rememberClickAction(false) {
                                (extra as (HowToMenuEntity) -> Unit)(entity)
                            }
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    KekDecryptor.renderUrlImage(
                        modifier = Modifier.size(40.dp),
                        imageUrl = entity.iconUrl,
                        contentScale = androidx.compose.ui.layout.j.d,
                        placeholder = 2131231072
                    )
                    // Titles wrap to at most two centred lines, and anything longer is ellipsized.
                    Text(
                        text = entity.title,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyles.menuTitle,
                    )
                }
            }

            else -> {
                // Any selector outside 0–3, including a negative one, lands here. The item comes
                // from get(index) on the holder rather than from a List.
                val index = p1 as Int
                val option = (items as LifecycleOwnerHolder)
                    .let { it.get(index) as RedemptionCategoryOption }
                AppUtils.CategoryMenuItem(option, extra as (RedemptionCategoryOption) -> Unit)
            }
        }

        return Unit
    }
}
