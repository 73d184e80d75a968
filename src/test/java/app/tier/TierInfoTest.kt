/*
 * Checks the tier summary that the Koin-provided ProfileRepository builds from member data held by
 * a local AppBackend. Each test starts the backend on a free port and publishes its URL through a
 * system property. A member is signed in by saving issued tokens in the SessionStore and then
 * loading the profile through the LoginGate, and the summary is read only after that. Teardown
 * stops Koin, then the backend, then clears the property, so no test inherits another test's
 * context or address.
 */
package app.tier

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import kotlinx.coroutines.runBlocking
import login.LoginGate
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.app.AppBackend
import uistate.Failure
import uistate.Success

/** The reward tab's tier summary through Koin's ProfileRepository against the stand-in's tier-info. */
@RunWith(RobolectricTestRunner::class)
class TierInfoTest {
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

    /**
     * Adds the same fixed member each time. A null tier leaves userTier as the backend set it, and
     * any other value overwrites it before the profile is fetched.
     */
    private fun signIn(tier: String?): AppBackend.Member {
        val member = backend.auth.addMember("0833333333", "1990-01-02", "CARD7")
        if (tier != null) member.profile["userTier"] = tier
        val tokens = backend.auth.issueTokens("0833333333", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        // As at login, the profile is fetched once and kept.
        runBlocking { GlobalContext.get().get<LoginGate>().getUserProfile(true) }
        return member
    }

    @Test
    fun refuelledLitresGiveTheProgressTowardsTheNextTier() = runBlocking {
        val member = signIn(null)
        backend.tiers.refuel(member, 150.0, false)
        // The cast fails the test with a ClassCastException if the repository answers Failure.
        // Here 150 L refuelled is expected to give a progress of 0.5, halfway to the next tier.
        val summary = (GlobalContext.get().get<ProfileRepository>().getTierSummary() as Success).data
        assertEquals(MemberTierInfo(UserMemberLevel.GREEN, 0.5f), summary.tierProgress)
        val regular = summary.memberInfo.progressUiInfo.nonPremiumInfo!!
        assertEquals("150 L", regular.progressLabel)
        assertEquals("Exclusive", regular.targetTierName)
        assertEquals(0f, summary.memberInfo.progressUiInfo.premiumInfo!!.progress)
        assertTrue(summary.memberInfo.cardUiInfo.expireDate.startsWith("Valid until 31/12/"))
    }

    @Test
    fun topTierShowsNoProgressAndGuestsGetAFailure() = runBlocking {
        val repository = GlobalContext.get().get<ProfileRepository>()
        // Before signIn no tokens are saved, so the summary must come back as a Failure rather
        // than throw.
        assertTrue(repository.getTierSummary() is Failure)
        signIn("gold")
        val summary = (repository.getTierSummary() as Success).data
        assertNull(summary.tierProgress)
        assertNull(summary.memberInfo.progressUiInfo.nonPremiumInfo)
    }
}
