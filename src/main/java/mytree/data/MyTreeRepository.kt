package mytree.data

import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress

/** The member's My Tree stats and its how-to tips image. */
interface MyTreeRepository {
    suspend fun getStatsProgress(): MyTreeStatsProgress?

    suspend fun getHowToTips(): String?
}
