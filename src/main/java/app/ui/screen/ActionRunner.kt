/*
 * Packs ten numbered callbacks and one fallback into a single Function0. The branch number picks
 * which body invoke runs, and that body casts the four untyped slots (context, owner, value and
 * extra) to the types it expects. Most bodies connect UI state holders and lambdas: launching a
 * file URI, prefilling an email sheet, routing bottom bar and account menu entries, and handling
 * an error. Branch 4 instead moves a work item into the foreground through WorkManager's processor
 * and posts its notification. The slots are cast only when invoke runs, so a slot whose runtime
 * type does not match its branch throws ClassCastException at that point.
 */
package app.ui.screen

import A0.L0_2
import A0.v1_2
import account.error.BaseErrorType
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.newWakeLock
import app.account.menu.AccountMenuChatItemEntity
import app.account.menu.AccountMenuInterestItemEntity
import app.account.menu.AccountMenuItemEntity
import app.account.menu.AccountMenuPartnerInterestItemEntity
import app.account.menu.MenuGraph
import app.account.register2.InterestBottomSheetState
import app.bitmap.BitmapRecycler
import app.callbacks.HomeViewModel
import app.home.model.ChallengeEntity
import app.home.popup.HomePopupSpec
import app.interest.partner.InterestPartnerBottomSheetState
import app.main.MainBottomBarMenu
import app.mytree.compose.UpdateEmailBottomSheetState
import app.navigation.Destinations
import app.navigation2.ScreenDestination
import app.navigation2.ScreenGraph
import app.tier.UserProfileEntity
import app.ui.util3.AppUiUtils
import com.galrifen.android.account.domain.myaccount.AccountMenuType
import com.galrifen.android.account.domain.register.DialogDestinationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o1.a_2
import java.io.File
import java.util.UUID

/**
 * Branches 0 through 9 each have their own body, and any other value, negative ones included,
 * falls to the error-handling else body; every body returns Unit except branch 4, which returns
 * null.
 */
class ActionRunner(
    val context: Any?,
    val owner: Any?,
    val value: Any?,
    val extra: Any?,
    val branch: Int
) : Function0<Any?> {

    /**
     * Builds a branch 4 runner, reordering the arguments so the work id is stored in value, the
     * updater in owner and the ForegroundInfo in extra.
     */
    constructor(
        owner: WorkForegroundUpdater,
        value: UUID,
        extra: ForegroundInfo,
        context: Context
    ) : this(context, owner, value, extra, 4)

    /**
     * Builds a branch 2 runner; the popup spec is passed third but stored in extra, and the
     * Boolean state passed last is stored in value.
     */
    constructor(
        context: BitmapRecycler,
        owner: HomeViewModel,
        extra: HomePopupSpec,
        value: MutableState<Boolean>
    ) : this(context, owner, value, extra, 2)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(): Any? {
        return when (branch) {
    /* 0 */
    0 -> {
        val context = context as Context
        // The name is the current time to the second, so two calls in the same second target one
        // file, and createNewFile then leaves the existing file as it is.
        val photoFileName = AppUiUtils.formatNow(pattern = "yyyyMMdd_HHmmss")
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir, photoFileName)
        image.createNewFile()
        // The URI resolves only if a FileProvider with the authority formed from the package name
        // plus this fixed suffix is declared for the app.
        val photoURI: Uri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".android.fileprovider",
            image
        )
        (value as MutableState<Uri>).value = photoURI
        // The URI is stored in value before the launch, so code reading that state can find the
        // target file once the launcher returns.
        val value = owner as ActivityResultLauncher<Uri>
        value.launch(photoURI)
        extra as MutableState<Boolean>
        extra.value = false
        Unit
    }

            /* 1 */
            1 -> {
                // The dismiss callback runs first, before the sheet state is touched.
                val onPrimaryAction = context as (DismissDialogAction) -> Unit
                onPrimaryAction(DismissDialogAction)
                val value = (value as UserProfileEntity).email
                val holder = owner as UpdateEmailBottomSheetState
                // The email is written before the coroutine starts, so validateEmail sees the
                // profile value; the validation runs in extra's scope and may finish after invoke
                // has returned.
                holder.email.value = value
                (extra as CoroutineScope).launch {
                    holder.validateEmail()
                }
                Unit
            }

            /* 2 */
            2 -> {
                val context = context as BitmapRecycler
                // Bitmaps are recycled before the popup or the loading state change.
                context.recycleBitmaps()
                extra as HomePopupSpec
                val value = value as MutableState<Boolean>
                // The one Boolean is read once and passed to updatePopup, then read again for
                // setLoading; for example, true goes to both calls.
                val isShowPopup1 = value.value
                val holder = owner as HomeViewModel
                holder.contentDelegate.updatePopup(extra, isShowPopup1)
                holder.setLoading(value.value)
                holder.onLoginClicked()
                Unit
            }

            /* 3 */
            3 -> {
                val list = context as List<ChallengeEntity?>
                // This emptiness check guards the modulo below, because a list size of zero would
                // make % throw ArithmeticException.
                val context = context.isEmpty()
                val holder = owner as Function2<String, String, Unit>
                if (!context) {
                    val immutableListIndexes = extra as IntState
                    // The index wraps around the list: with three entries and an index of 4 the
                    // pick is 4 % 3 = 1. A negative index gives a negative remainder, so getOrNull
                    // returns null and both strings fall back to empty.
                    val selectNextChallenge = list.getOrNull(immutableListIndexes.intValue % list.size)
                    val selectedId = selectNextChallenge?.id ?: ""
                    val name = list.getOrNull(immutableListIndexes.intValue % list.size)
                    val selectedName = name?.name ?: ""
                    holder.invoke(selectedId, selectedName)
                } else {
                    // With no challenges the id is empty and the name comes from value.
                    holder.invoke("", value as String)
                }
                Unit
            }

            /* 4 */
            4 -> {
                val value = value as UUID
                val holder = owner as WorkForegroundUpdater
                extra as ForegroundInfo
                val context = context as Context
                val uuid = value.toString()
                // The work id string keys both this DAO lookup and the processor maps below.
                val workSpec: WorkSpec? = holder.mWorkSpecDao.getWorkSpec(uuid)
                // A missing spec, or one in a finished state, throws here before anything goes to
                // the foreground.
                if (workSpec == null || workSpec.state.isFinished) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val foregroundProcessor: Processor = holder.mForegroundProcessor
                // The map changes, the wake lock and the service start all happen under the
                // processor's own lock.
                synchronized(foregroundProcessor.mLock) {
                    Logger.get()
                        .info(Processor.TAG, "Moving WorkSpec ($uuid) to the foreground")
                    // Only work still in the enqueued map is moved; if it is absent, nothing in
                    // this block runs, but the notify intent below is still sent.
                    val workRunnable = foregroundProcessor.mEnqueuedWorkMap.remove(uuid) as WorkerWrapper?
                    if (workRunnable != null) {
                        // The wake lock is created and acquired only on the first move and then
                        // reused while it stays set.
                        if (foregroundProcessor.mForegroundLock == null) {
                            foregroundProcessor.mForegroundLock =
                                newWakeLock(
                                    foregroundProcessor.mAppContext,
                                    "ProcessorForegroundLck"
                                )
                            foregroundProcessor.mForegroundLock!!.acquire()
                        }
                        foregroundProcessor.mForegroundWorkMap.put(uuid, workRunnable)
                        val workSpec2: WorkSpec = workRunnable.mWorkSpec
                        val context2 = foregroundProcessor.mAppContext
                        val foregroundServiceIntent: Intent = SystemForegroundDispatcher.createStartForegroundIntent(
                            context2,
                            workSpec2.generationalId(),
                            extra
                        )
                        // From API 26 the intent is handed to a_2.c; below that, startService is
                        // used directly.
                        if (Build.VERSION.SDK_INT >= 26) {
                            a_2.c(context2, foregroundServiceIntent)
                        } else {
                            context2.startService(foregroundServiceIntent)
                        }
                    }
                }
                // The notify intent carries the notification, its id and service type, and the
                // spec's id and generation, so the service can tie the notification to this
                // generation of the work.
                val workSpecId: WorkGenerationalId = workSpec.generationalId()
                val tag: String = SystemForegroundDispatcher.TAG
                val intent2 = Intent(context, SystemForegroundService::class.java)
                intent2.setAction("ACTION_NOTIFY")
                intent2.putExtra("KEY_NOTIFICATION_ID", extra.notificationId)
                intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", extra.foregroundServiceType)
                intent2.putExtra("KEY_NOTIFICATION", extra.notification)
                intent2.putExtra("KEY_WORKSPEC_ID", workSpecId.workSpecId)
                intent2.putExtra("KEY_GENERATION", workSpecId.generation)
                context.startService(intent2)
                null
            }

            /* 5 */
            5 -> {
                val menu = owner as MainBottomBarMenu
                // Nothing happens when context equals the owner menu, so selecting the current
                // entry again does nothing.
                if (context as MainBottomBarMenu? != menu) {
                    val context2 = menu.graph
                    // A menu with no graph runs the value callback instead of navigating.
                    if (context2 == null) {
                        (value as Function0<*>).invoke()
                    } else {
                        // Otherwise the destination is derived from the graph and the menu's
                        // isRestore flag, and both are passed to extra.
                        val destinationType = Destinations.forGraph(context2, menu.isRestore, null)
                        val navController = extra as Function2<ScreenDestination, ScreenGraph, Unit>
                        navController.invoke(destinationType, context2)
                    }
                }
                Unit
            }

            /* 6 */
            6 -> {
                val item = owner as AccountMenuItemEntity
                val context = context as Function1<MenuGraph, Unit>
                val menuGraph = item.graph
                // The graph callback runs before the title and type are reported.
                context.invoke(menuGraph)
                val title = extra as String
                (value as Function2<String, AccountMenuType, Unit>).invoke(title, item.type)
                Unit
            }

            /* 7 */
            7 -> {
                (context as InterestBottomSheetState).setVisible(true)
                // The sheet is made visible before the label and item type are reported through
                // owner.
                val type = (extra as AccountMenuInterestItemEntity).type
                (owner as Function2<String, AccountMenuType, Unit>).invoke(value as String, type)
                Unit
            }

            /* 8 */
            8 -> {
                (context as InterestPartnerBottomSheetState).setVisible(true)
                // The sheet is shown first, as in branch 7, with the partner item supplying the
                // type.
                val type = (extra as AccountMenuPartnerInterestItemEntity).type
                (owner as Function2<String, AccountMenuType, Unit>).invoke(value as String, type)
                Unit
            }

            /* 9 */
            9 -> {
                // Here owner holds the label and context holds the callback, the reverse of
                // branches 7 and 8; extra runs last.
                val type = (value as AccountMenuChatItemEntity).type
                (context as Function2<String, AccountMenuType, Unit>).invoke(owner as String, type)
                (extra as Function0<Unit>).invoke()
                Unit
            }

            /* else */
            else -> {
                val baseErrorType = context as BaseErrorType
                // Owner's action runs only for errors whose dialog destination is not DEFAULT, and
                // only when owner is not null.
                if (baseErrorType.info.dialogDestination != DialogDestinationType.DEFAULT) {
                    val onDeleteAnnouncement = owner as v1_2?
                    if (onDeleteAnnouncement != null) {
                        (onDeleteAnnouncement as L0_2).a()
                    }
                }
                (value as Function0<Unit>).invoke()
                // The value callback runs for every destination, and it runs before the error is
                // handed to extra.
                val context4 = extra as Function1<BaseErrorType, Unit>
                context4.invoke(baseErrorType)
                Unit
            }
        }
    }

}
