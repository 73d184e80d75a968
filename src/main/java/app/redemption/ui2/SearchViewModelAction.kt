/*
 * A zero-argument bound function whose invoke dispatches on variant to one of thirty branches.
 * Each branch casts receiver to its own type and acts on it. Many branches send an H0_2 command
 * through h, call e() on what J() returns, or start work through G6.e_2.L. Others reset fields of
 * ta.a_2, update recent-search keywords, or reload a list. A receiver of the wrong type for the
 * chosen variant throws ClassCastException.
 */
package app.redemption.ui2

import T6.H0_2
import T6.f2_2
import T6.h2_2
import T6.p1
import com.galrifen.android.stationmap.domain.usecase.Y_2

/** Bound function reference; [variant] selects the view-model call it forwards to. */
class SearchViewModelAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val variant: Int,
) : kotlin.jvm.internal.j(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {

    override fun invoke(): Any {
        // This value is written to ta.a_2.e in variants 5 and 6, and it is the fallback result
        // list in variant 10.
        val emptyList = wg.t_2.b
        // This flag starts false and is set true only in variant 10, when the search state is a
        // Q6.e_2 with null or empty results.
        var isEmptyResult = false
        val unit = Unit
        return when (variant) {
            0 -> {
                val navigator = (this.receiver as RedemptionViewModel).J()
                // Variants 0, 1 and 25 differ only in the first H0_2 argument (f2_2.f, h2_2.f or
                // p1.f). The remaining arguments are null, false and 6 in all three.
                val command = H0_2(f2_2.f.a(), null, false, 6)
                (navigator as T6.E_2).h(command)
                unit
            }
            1 -> {
                val navigator = (this.receiver as RedemptionViewModel).J()
                val command = H0_2(h2_2.f.a(), null, false, 6)
                (navigator as T6.E_2).h(command)
                unit
            }
            2 -> {
                (((this.receiver as Ha.h_2) as Ha.g_2).J() as T6.E_2).e()
                unit
            }
            3 -> {
                ((this.receiver as Ha.g_2).J() as T6.E_2).e()
                unit
            }
            4 -> {
                ((this.receiver as Ia.d_2).J() as T6.E_2).e()
                unit
            }
            5 -> {
                val viewModel: G6.e_2 = this.receiver as Ja.p_2
                // Variants 5 and 6 run the same steps: six ta.a_2 fields are cleared before e() is
                // called on J(), so later readers of ta.a_2 see the reset values.
                ta.a_2.e = emptyList
                ta.a_2.f = ""
                ta.a_2.b = ""
                ta.a_2.g = null
                ta.a_2.h = false
                ta.a_2.c = null
                (viewModel.J() as T6.E_2).e()
                unit
            }
            6 -> {
                val viewModel: G6.e_2 = this.receiver as Ja.p_2
                ta.a_2.e = emptyList
                ta.a_2.f = ""
                ta.a_2.b = ""
                ta.a_2.g = null
                ta.a_2.h = false
                ta.a_2.c = null
                (viewModel.J() as T6.E_2).e()
                unit
            }
            7 -> {
                val viewModel = this.receiver as Ja.p_2
                viewModel.O(viewModel.N())
                unit
            }
            8 -> {
                val viewModel = this.receiver as Ja.p_2
                val recentSearch = viewModel.d as Y_2
                (recentSearch.a as X5.d_2).a("KEY_RECENT_SEARCH_KEYWORD")
                recentSearch.b = null
                viewModel.i.clear()
                unit
            }
            9 -> {
                (this.receiver as Ja.p_2).O("")
                unit
            }
            10 -> {
                val viewModel = this.receiver as Ja.p_2
                // When q is empty, variant 10 does nothing.
                if (viewModel.q.length != 0) {
                    val keyword = viewModel.q
                    val useCase = viewModel.d
                    val recentSearch = useCase as Y_2
                    val saved = recentSearch.b
                    val list: ArrayList<Any?> = if (saved != null) {
                        wg.m_2.n0(Tg.o_2.l0(saved, arrayOf(",")) as Collection<*>)
                    } else {
                        ArrayList()
                    }
                    // Keep at most five keywords, the latest one last.
                    if (list.contains(keyword)) {
                        list.remove(keyword)
                    } else if (list.size >= 5) {
                        list.removeAt(0)
                    }
                    list.add(keyword)
                    // After b(list), viewModel.i is refilled from the use case's a() rather than
                    // from list itself.
                    recentSearch.b(list)
                    val recentKeywords = viewModel.i
                    recentKeywords.clear()
                    @Suppress("UNCHECKED_CAST")
                    recentKeywords.addAll((useCase as Y_2).a() as Collection<Nothing>)
                    val searchState = viewModel.k
                    val value = searchState.value as Q6.f_2?
                    val success: Q6.e_2? = if (value is Q6.e_2) value else null
                    var results: List<*>? = null
                    if (success != null) {
                        val data = success.a as vg.h_2?
                        if (data != null) {
                            results = data.b as List<*>?
                        }
                    }
                    // Only a Q6.e_2 state with missing or empty results sets the flag. Any other
                    // state leaves it false, so e() is still called, with emptyList as the
                    // results.
                    if (searchState.value as Q6.f_2? is Q6.e_2) {
                        val collection = results as Collection<*>?
                        if (collection == null || collection.isEmpty()) {
                            isEmptyResult = true
                        }
                    }
                    val isEmpty: Boolean = isEmptyResult
                    val emptyState = viewModel.j
                    emptyState.value = isEmpty
                    // For a non-empty result, ta.a_2 receives the results and the keyword, with d
                    // set to true and c to null, before e() is called.
                    if (!(emptyState.value as Boolean)) {
                        val resultList = results ?: emptyList
                        val searchedKeyword = viewModel.q
                        ta.a_2.a = resultList
                        ta.a_2.b = searchedKeyword
                        ta.a_2.d = true
                        ta.a_2.c = null
                        (viewModel.J() as T6.E_2).e()
                    }
                }
                unit
            }
            11 -> {
                ((this.receiver as O8.o_2).J() as T6.E_2).e()
                unit
            }
            12 -> {
                ((this.receiver as V5.a_2).J() as T6.E_2).e()
                unit
            }
            13 -> {
                (this.receiver as V5.a_2).W()
                unit
            }
            14 -> {
                val viewModel = this.receiver as T5.x_2
                G6.e_2.L(viewModel, T5.w_2(viewModel, null))
                unit
            }
            15 -> {
                val viewModel = this.receiver as T5.x_2
                of.c_2.l(viewModel.h, null, null, 63)
                viewModel.i.a(K5.a_2.c)
                unit
            }
            16 -> {
                ((this.receiver as T5.x_2).J() as T6.E_2).e()
                unit
            }
            17 -> {
                val viewModel = this.receiver as T5.x_2
                G6.e_2.L(viewModel, T5.w_2(viewModel, null))
                G6.e_2.L(viewModel, T5.t_2(viewModel, null))
                unit
            }
            18 -> {
                val viewModel = this.receiver as T5.x_2
                G6.e_2.L(viewModel, T5.w_2(viewModel, null))
                G6.e_2.L(viewModel, T5.o_2(viewModel, null))
                unit
            }
            19 -> {
                val flow = (this.receiver as T5.x_2).m
                val event = a7.d_2()
                flow.k(null, event)
                unit
            }
            20 -> {
                val viewModel = this.receiver as T5.x_2
                G6.e_2.L(viewModel, T5.s_2(viewModel, null))
                unit
            }
            21 -> {
                ((this.receiver as U5.f_2).J() as T6.E_2).e()
                unit
            }
            22 -> {
                val viewModel = this.receiver as U5.f_2
                G6.e_2.L(viewModel, U5.e_2(viewModel, null))
                unit
            }
            23 -> {
                val viewModel = this.receiver as Y8.f_2
                // Variant 23 does nothing while k.value is null.
                val value = viewModel.k.value as g5.a_2?
                if (value != null) {
                    G6.e_2.L(viewModel, Y8.d_2(viewModel, value, null))
                }
                unit
            }
            24 -> {
                val viewModel = this.receiver as Y8.f_2
                G6.e_2.L(viewModel, Y8.e_2(viewModel, null))
                unit
            }
            25 -> {
                val viewModel = this.receiver as Z8.w_2
                val navigator = viewModel.J()
                val command = H0_2(p1.f.a(), null, false, 6)
                (navigator as T6.E_2).h(command)
                val event = ka.a_2("point", 22)
                viewModel.i.a(event)
                unit
            }
            26 -> {
                (this.receiver as Z9.i).O()
                unit
            }
            27 -> {
                ((this.receiver as Z9.i).J() as T6.E_2).e()
                unit
            }
            28 -> {
                (this.receiver as Z9.i).O()
                unit
            }
            else -> {
                // Any variant other than 0 to 28, including a negative one, lands here. It sets
                // the loading flow to true, removes the entries of h that match V6.a_2(29), and
                // publishes wg.m_2.m0 of the remainder through i. It then resets f to 1 before
                // calling N(), so N() sees the reset value.
                val viewModel = this.receiver as Z9.i
                val loadingFlow = viewModel.k
                val loading: Boolean = true
                loadingFlow.k(null, loading)
                val allItems = viewModel.h
                val condition = V6.a_2(29)
                allItems.removeIf(FunctionPredicate(condition, 5))
                val remaining = wg.m_2.m0(allItems)
                val itemsFlow = viewModel.i
                itemsFlow.k(null, remaining)
                viewModel.f = 1
                viewModel.N()
                unit
            }
        }
    }
}
