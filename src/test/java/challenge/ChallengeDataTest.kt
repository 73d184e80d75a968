/*
 * Checks the challenge data layer against a local AppBackend whose URL setUp publishes through a
 * system property. Three tests resolve the ChallengeRepository or ChallengeListSource from Koin
 * and call them inside runBlocking. One test builds a RewardViewModel over a fake source and
 * controls when its fetch finishes. Redemptions change backend state, so within a test the order
 * matters: a reward redeemed first is refused later. Teardown stops Koin and the backend so each
 * test starts fresh.
 */
package challenge

import android.os.Looper
import app.address2.UserAddress
import app.async.primary.ChallengeRepository
import app.challenge.RequestGetChallengeList
import app.challenge2.ChallengeRewardHistoryWrapper
import app.challenge3.ChallengeProgressSource
import app.challenge3.ChallengeRewardSourceImpl
import app.challenge4.RewardViewModel
import app.error.NetworkError
import app.error.RedeemFailedException
import app.error.RewardQuotaExceededException
import uistate.Failure
import app.challenge.data.ChallengeListSource
import com.galrifen.android.challenge.data.model.request.ChallengeRequestStatus
import app.tier.UserProfileEntity
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.challenge.domain.model.ChallengeItemStatus
import com.galrifen.android.challenge.domain.model.ChallengeRewardRedeemStatus
import com.galrifen.android.challenge.domain.model.ChallengeRewardType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import stubs.backend.app.AppBackend
import uistate.Result
import uistate.Success

@RunWith(RobolectricTestRunner::class)
class ChallengeDataTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Challenge detail, premium reward redeem with a delivery address, then the reward history, through the Koin-made repository. */
    @Test
    fun detailRedeemPremiumAndHistory() = runBlocking {
        val repository: ChallengeRepository = GlobalContext.get().get()
        // ch-2 is a challenge the backend already holds as complete. The !! makes a missing detail
        // fail here rather than at a later line.
        val detail = repository.getChallengeDetail("ch-2")!!
        assertEquals(ChallengeItemStatus.COMPLETE, detail.status)
        val reward = detail.rewardForChallengeLevel!!
        assertEquals(ChallengeRewardType.PREMIUM, reward.rewardType)
        assertEquals(ChallengeRewardRedeemStatus.REDEEMABLE, reward.redeemStatus)

        // Copying only the delivery fields onto a default UserAddress keeps every other field at
        // its default.
        val address = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        val profile = UserProfileEntity("ก ข", "ก", "ข", "A", "B", "M", "1100000000000", UserMemberLevel.entries.first(), "", "a@b.c", "M1", "", "0812345678", false, totalPoints = null)
        // The redemption returns the new transaction, and its transactionId is what the history
        // below must list.
        val result = repository.redeemPremiumReward(reward.id, address, profile, "1100000000000")!!
        assertEquals("Tree planting kit", result.name)
        // The kit's one unit is gone and the member's limit is reached.
        assertTrue(runCatching { repository.redeemPremiumReward(reward.id, address, profile, "1100000000000") }.exceptionOrNull() is HttpException)

        // The history is read as page 1 with a size of 10. The single redeemed reward fits on that
        // page, so nextPage is null.
        val history = repository.getRewardHistory(1, 10)
        assertEquals(listOf(result.transactionId), history.items.map { it.transactionId })
        assertEquals(null, history.nextPage)
    }

    /** Reward history loading flag: set while the first page is fetched, cleared once the fetch fails with a network error. */
    @Test
    fun rewardHistoryLoadingSpansTheFetch() {
        // The fake source suspends on this deferred, so the fetch stays open until the test
        // completes it.
        val reply = CompletableDeferred<Result<ChallengeRewardHistoryWrapper>>()
        val viewModel = RewardViewModel(object : ChallengeProgressSource {
            override suspend fun fetchRewardHistory(page: Int, pageSize: Int) = reply.await()
        })
        // Idling the main looper lets the fetch that the view model starts by itself run up to the
        // await.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.isLoading.value)
        // Completing with a network failure ends the fetch. The next idle resumes the coroutine,
        // which clears the flag.
        reply.complete(Failure(NetworkError()))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.isLoading.value)
    }

    /** Challenge list and tabs: the active and ended tabs' first pages, progress capped at the target. */
    @Test
    fun challengeListTabs() = runBlocking {
        val source: ChallengeListSource = GlobalContext.get().get()
        val active = (source.fetchChallengeList(RequestGetChallengeList(ChallengeRequestStatus.PROGRESS, 1)) as Success).data
        assertEquals(listOf("ch-1", "ch-2"), active.items.map { it.id })
        // ch-1 stands at 3 of its 5 fill-ups, which gives 0.6. ch-2 has reached its target, so its
        // progress stops at 1.
        assertEquals(listOf(0.6f, 1f), active.items.map { it.progress })
        assertEquals(listOf(ChallengeItemStatus.IN_PROGRESS, ChallengeItemStatus.COMPLETE), active.items.map { it.status })
        val ended = (source.fetchChallengeList(RequestGetChallengeList(ChallengeRequestStatus.END, 1)) as Success).data
        assertEquals(listOf(ChallengeItemStatus.END), ended.items.map { it.status })
        // The END tab holds a single challenge, so there is no second page.
        assertEquals(null, ended.nextPage)
    }

    /** Claim errors: a reward with none left is the quota refusal; an unreached one any other refusal. */
    @Test
    fun claimRefusalsMapToTheirErrors() = runBlocking {
        val koin = GlobalContext.get()
        val repository: ChallengeRepository = koin.get()
        val address = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        val profile = UserProfileEntity("ก ข", "ก", "ข", "A", "B", "M", "1100000000000", UserMemberLevel.entries.first(), "", "a@b.c", "M1", "", "0812345678", false, totalPoints = null)
        // Redeeming rw-2 once through the repository uses up its only unit. The claim below
        // therefore meets the refusal for a reward with none left.
        repository.redeemPremiumReward("rw-2", address, profile, "1100000000000")
        // The claim source wraps the same repository plus one more Koin-resolved dependency. It
        // reports refusals as Failure results carrying typed exceptions.
        val claims = ChallengeRewardSourceImpl(repository, koin.get())
        assertTrue((claims.claimReward("rw-2") as Failure).exception is RewardQuotaExceededException)
        assertTrue((claims.claimReward("rw-1") as Failure).exception is RedeemFailedException)
    }
}
