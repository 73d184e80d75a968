package app.account.register2

import com.galrifen.android.account.data.model.request.interest.InterestItemRequestModel
import com.galrifen.android.account.domain.interest.InterestEntity
import com.galrifen.android.account.domain.interest.InterestSlugType

/** The selected items of the categories of [slug], as the interest request sends them. */
fun List<InterestEntity>.filterInterestRequests(slug: InterestSlugType): List<InterestItemRequestModel> =
    filter { it.slug == slug }.flatMap { category ->
        category.items.filter { it.selected }.map { InterestItemRequestModel(it.id, it.slug, it.title, it.iconUrl) }
    }
