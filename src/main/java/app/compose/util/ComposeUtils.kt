/*
 * Collects Compose helpers for popups, consent and home-greeting screens, and a hand-built
 * navigation host, plus non-UI helpers for WorkManager limits, image-cache eviction, URL host
 * parsing, notification delegation and coroutine-context elements. The popup helpers are driven by
 * mutable visibility flags on the objects passed in. The *IfVisible wrappers compose a popup only
 * while its flag is true, and every button handler clears that flag before running its callback.
 * buildNavGraph builds a NavGraph and hands it to setupNavHost. setupNavHost binds the controller
 * to the ViewModelStore and lifecycle, animates between composable back-stack entries with
 * predictive-back seeking, and then hosts dialog destinations.
 */
package app.compose.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.activity.compose.PredictiveBackHandler
import androidx.collection.mutableObjectFloatMapOf
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import click.preventMultipleClick
import coil3.SingletonImageLoader
import coil3.memory.MemoryCache
import com.galrifen.android.R
import com.galrifen.android.account.presentation.register.ConsentType
import com.galrifen.android.core.constant.SupportedLanguage
import app.task.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import consent.ConsentEvent
import consent.ConsentItemContent
import consent.ConsentScreenContent
import consent.ConsentViewModel
import deleteaccount.DeleteAccountErrorIcon
import app.popup.deleteaccount.DialogDeleteAccountError
import dialog.DialogUtil
import app.home.model.HomeEntity
import app.home.model.MemberInfoLoaded
import app.home.model.MemberInfoState
import image.NetworkImage
import java.net.MalformedURLException
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import language.LanguageRepository
import log.LogUtil
import logout.LogoutDialogIcon
import account.LogoutPopupState
import notification2.NotificationDelegateSetup
import model.ConsentIcon
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import shape.CornerSpec
import snackbar.ShowSnackbarMessage
import style.DialogStyle
import theme.AppTextStyles

@Composable
fun showTwoButtonDialog(
    state: LogoutPopupState,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    // Title and description come from the popup state's resource ids, while both button labels are
    // fixed resources.
    val title       = stringResource(state.titleRes)
    val desc        = stringResource(state.descRes)
    val primaryLbl  = stringResource(R.string.dialog_okbtn)
    val secondaryLbl = stringResource(2131886420)

    // The popup is not cancelable and ignores outside taps, so it can only be closed through one
    // of its two buttons.
    DialogUtil.ShowDoubleBtnPopup(
        title               = title,
        txtDesc             = desc,
        titleBtnPrimary     = primaryLbl,
        titleBtnSecondary   = secondaryLbl,
        isCancelable        = false,
        dialogStyle         = DialogStyle(CornerSpec(32), null),
        properties          = DialogProperties(dismissOnClickOutside = false),
        icon                = { LogoutDialogIcon() },
        onClickBtnPrimary   = preventMultipleClick {
            // The flag is cleared before the callback runs, so showLogoutPopupIfVisible drops the
            // popup on the next recomposition whatever onPrimary does next.
            state.isVisible.value = false
            onPrimary()
        },
        onClickBtnSecondary = preventMultipleClick {
            // The secondary button follows the same order as the primary one: hide first, then
            // call back. preventMultipleClick wraps both handlers.
            state.isVisible.value = false
            onSecondary()
        },
    )
}

@Composable
fun showAlertDialog(dialog: DialogDeleteAccountError) {
    // Only a primary button is supplied. Its click sets showDialog to false, which makes
    // showAlertDialogIfVisible stop composing this popup.
    DialogUtil.ShowDoubleBtnPopup(
        title             = stringResource(R.string.this_card_can_not_be_removed),
        txtDesc           = stringResource(R.string.please_remove_card_on_profile),
        titleBtnPrimary   = stringResource(R.string.dialog_okbtn),
        isCancelable      = false,
        properties        = DialogProperties(dismissOnClickOutside = false),
        icon              = { DeleteAccountErrorIcon() },
        onClickBtnPrimary = preventMultipleClick { dialog.showDialog.value = false },
    )
}

@Composable
fun showConsentItem(
    title: String,
    subtitle: String,
    actionText: String,
    checked: Boolean,
    icon: ConsentIcon,
    type: ConsentType,
    list: List<Any>,
    enabled: Boolean,
    required: Boolean,
    visible: Boolean,
    onCheck: (Boolean) -> Unit,
){
    // The host state is remembered so the same snackbar queue survives recomposition and is shared
    // with the scaffold's SnackbarHost below.
    val snackbarHostState = remember { SnackbarHostState() }

    // The snackbar is composed only while enabled is true. Dismissing it reports false through
    // onCheck, the same callback the consent item uses for its checkbox.
    if(enabled){
        ShowSnackbarMessage(
            hostState = snackbarHostState,
            iconRes = 2131231099,
            message = stringResource(2131886431),
            backgroundColor = Color.Black.copy(alpha = 0.6f),
            onDismiss = { onCheck(false) },
        )
    }

    // The scaffold shows a top bar with an empty title. Every consent argument except enabled is
    // passed straight through to ConsentItemContent.
    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        title = "",
        showTopBar = true,
        topBarType = 0,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = {
            ConsentItemContent(
                title = title,
                subtitle = subtitle,
                actionText = actionText,
                checked = checked,
                icon = icon,
                type = type,
                list = list,
                required = required,
                visible = visible,
                onCheck = onCheck,
            )
        },
    )
}

@Composable
fun showUserTierCard(
    points: Double?,
    tierLabelState: State<String?>,
    onClick: (Boolean) -> Unit,
    visible: Boolean,
    enabled: Boolean,
    language: SupportedLanguage?,
    onLanguage: (SupportedLanguage) -> Unit,
    profile: HomeEntity?,
    member: MemberInfoState?,
) {
    // The context is read once here and used for cache eviction further down.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 34.dp)
    ) {
        // The balance section receives the tier-label state, click and language callbacks and the
        // visible flag; only the greeting block below uses profile and member.
        PointBalanceSection(points, tierLabelState, onClick, language, onLanguage, visible)

        Box(modifier = Modifier.padding(top = 16.dp)) {
            Column(modifier = Modifier) {
                // A null picture URL selects the local placeholder image instead of NetworkImage.
                val imageStr = profile?.profile?.profilePictureUrl
                val prefix = "${stringResource(R.string.greeting_good_afternoon)} "
                val title = remember(profile) {
                    // An empty or missing greeting title falls back to the localized greeting with
                    // its trailing space removed.
                    profile?.greetingMessage?.title?.takeIf { it.isNotEmpty() } ?: prefix.trimEnd()
                }
                // Keyed only on profile, so the language lookup runs again only when a different
                // profile object arrives.
                val name = remember(profile) {
                    profile?.profile?.let { userProfile ->
                        // The display language comes from the injected repository, not from [language]
                        val localizedName = try {
                            // Any exception from the Koin lookup or from getCurrentLanguage falls
                            // back to the TH last name, the same one used for every non-English
                            // language.
                            if (GlobalContext.get().get<LanguageRepository>().getCurrentLanguage() == SupportedLanguage.ENGLISH) {
                                userProfile.lastNameEN
                            } else {
                                userProfile.lastNameTH
                            }
                        } catch (e: Exception) {
                            userProfile.lastNameTH
                        }
                        // Empty names become null. A whitespace-only name such as "  " trims to
                        // "", and greetingNamed then treats it as no name.
                        localizedName?.takeIf { it.isNotEmpty() }?.trim()
                    }
                }
                // Example: title "Hello" and name "Smith" give "Hello,Smith", with no space after
                // the comma. A null or empty name leaves the title alone.
                val greetingNamed = remember(title, name) {
                    if (!name.isNullOrEmpty()) "$title,$name" else title
                }
                // Only a MemberInfoLoaded state supplies the tier label and the tag URL. Any other
                // member state yields null, which hides the tier row.
                val points = remember(member) {
                    (member as? MemberInfoLoaded)?.info?.currentTierLabel
                }
                val icon = remember(member) {
                    (member as? MemberInfoLoaded)?.info?.let { it.currentTier.tagUrl }
                }

                // While enabled, the picture's cache entries are evicted on every composition of
                // this block. NetworkImage also gets forceRefresh, so the image is fetched again.
                // Without a URL, "" is evicted.
                if (enabled) {
                    evictCacheEntry(context, imageStr ?: "")
                }

                if (imageStr != null) {
                    NetworkImage(
                        modifier = Modifier.size(64.dp),
                        url = imageStr,
                        contentScale = ContentScale.Crop,
                        shape = CircleShape,
                        forceRefresh = enabled,
                    )
                } else {
                    Image(
                        painter = painterResource(2131231376),
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                    )
                }

                Text(
                    text = greetingNamed,
                    modifier = Modifier.padding(top = 4.dp),
                    color = resolveColor(2131099792),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    minLines = 1,
                    style = AppTextStyles.heading,
                )

                // The tier row needs both label and tag URL to be non-empty. A null member shows
                // the greeting message instead. A non-null member that is not loaded shows
                // neither.
                if (!points.isNullOrEmpty() && !icon.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Holds the latest load state reported by the tag image. The remembered
                        // lambda keeps one callback instance across recompositions.
                        val tagImageState = remember { mutableStateOf<Any?>(null) }
                        Text(
                            text = points,
                            color = resolveColor(2131099717),
                            style = AppTextStyles.body,
                        )
                        val onTagImageState: (Any?) -> Unit = remember { { tagImageState.value = it } }
                        NetworkImage(
                            modifier = Modifier.height(30.dp),
                            url = icon,
                            contentDescription = "Tag image of current user tier",
                            onState = onTagImageState,
                            contentScale = ContentScale.FillHeight,
                            placeholderRes = 2131231370,
                        )
                    }
                } else if (member == null) {
                    // Fixing minLines and maxLines at 2 keeps the message row at the same height
                    // whether the text is short or long.
                    Row {
                        Text(
                            text = profile?.greetingMessage?.message ?: "",
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .weight(1f),
                            color = resolveColor(2131099717),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            minLines = 2,
                            style = AppTextStyles.body,
                        )
                        // push zero-state left
                        Spacer(
                            Modifier
                                .weight(1f)
                                .background(Color.LightGray, RectangleShape)
                        )
                    }
                }

                // Adds fixed bottom space after the greeting block, whichever branch above was
                // taken.
                Spacer(Modifier.padding(top = 56.dp))
            }
        }
    }
}

@Composable
fun showLogoutPopupIfVisible(stateLogoutPopup: LogoutPopupState) {
    // only compose our two‐button popup when isVisible is true
    if (stateLogoutPopup.isVisible.value) {
        // Both callbacks come from the same state object whose flag gates this call. The dialog
        // clears isVisible itself before invoking them.
        showTwoButtonDialog(
            state = stateLogoutPopup,
            onPrimary = stateLogoutPopup.onClickedPrimaryButton,
            onSecondary = stateLogoutPopup.onClickedSecondaryButton,
        )
    }
}

@Composable
fun setupNavHost(
    navController: NavHostController,
    graph: NavGraph,
    modifier: Modifier,
    contentAlignment: Alignment,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Throws IllegalStateException with this message when no owner is provided, before anything is
    // bound to the controller.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    // Set before the graph is assigned, because NavController expects its ViewModelStore before
    // the graph populates the back stack.
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    // Then set the graph
    navController.graph = graph

    // Without a ComposeNavigator registered as "composable", the function returns here. No content
    // or dialog host is composed in that case.
    val composeNavigator =
        navController.navigatorProvider.getNavigator<Navigator<*>>("composable") as? ComposeNavigator ?: return

    // Collected as state so the back handler's enabled flag, the seek target and the pop always
    // read the newest stack.
    val currentBackStack = composeNavigator.backStack.collectAsState()
    val progress = remember { mutableFloatStateOf(0f) }
    val inPredictiveBack = remember { mutableStateOf(false) }

    // Predictive back is enabled only with more than one entry, so a previous entry exists for the
    // seek that reads index size - 2.
    PredictiveBackHandler(currentBackStack.value.size > 1) { backEvent ->
        try {
            // Each gesture event stores its progress and marks predictive mode. When the flow
            // completes, the gesture was committed and the top entry is popped.
            backEvent.collect { event ->
                progress.floatValue = event.progress
                inPredictiveBack.value = true
            }
            inPredictiveBack.value = false
            composeNavigator.popBackStack(currentBackStack.value.last(), false)
        } catch (e: CancellationException) {
            inPredictiveBack.value = false
        }
    }

    // Rebinds the controller whenever a different lifecycle owner is provided.
    DisposableEffect(lifecycleOwner) {
        navController.setLifecycleOwner(lifecycleOwner)
        onDispose { }
    }

    val saveableStateHolder = rememberSaveableStateHolder()
    val allVisibleEntries = navController.visibleEntries.collectAsState()
    // Keeps only composable destinations. Dialog entries are excluded here and are shown by
    // DialogHost at the end.
    val visibleEntries = remember {
        derivedStateOf {
            allVisibleEntries.value.filter { entry -> entry.destination.navigatorName == "composable" }
        }
    }
    // The topmost visible composable entry is the animation target. With none, only the dialog
    // host is composed.
    val backStackEntry = visibleEntries.value.lastOrNull()
    // Maps entry id to draw order. A push gives the target the initial value + 1 and a pop gives
    // the initial value − 1. Example: A at 0 pushes B, so B gets 1 and draws above A. Popping B at
    // 1 gives A 0.
    val zIndices = remember { mutableObjectFloatMapOf<String>() }

    if (backStackEntry != null) {
        val finalEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
            remember(composeNavigator, popEnterTransition, enterTransition) {
                {
                    // Evaluated when a transition starts. A pop or an active predictive gesture
                    // picks the pop transitions, otherwise the regular ones are used.
                    if (composeNavigator.isPop.value || inPredictiveBack.value) {
                        popEnterTransition(this)
                    } else {
                        enterTransition(this)
                    }
                }
            }
        val finalExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
            remember(composeNavigator, popExitTransition, exitTransition) {
                {
                    if (composeNavigator.isPop.value || inPredictiveBack.value) {
                        popExitTransition(this)
                    } else {
                        exitTransition(this)
                    }
                }
            }
        // Always null, so content size changes are not animated.
        val finalSizeTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform? =
            remember(null) { { null } }

        // When the host leaves composition, every visible entry is marked transition-complete.
        DisposableEffect(true) {
            onDispose {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
            }
        }

        // Created once with the first entry. Later targets arrive only through the seek or animate
        // effects below.
        val transitionState = remember { SeekableTransitionState(backStackEntry) }
        val transition = rememberTransition(transitionState, label = "entry")

        // During a gesture, each progress change seeks toward the entry below the top. Example:
        // stack [A, B] at progress 0.4 seeks 40% of the way from B to A.
        if (inPredictiveBack.value) {
            LaunchedEffect(progress.floatValue) {
                val previousEntry = currentBackStack.value[currentBackStack.value.size - 2]
                transitionState.seekTo(progress.floatValue, previousEntry)
            }
        } else {
            // Outside a gesture, the transition animates to a new top entry when it differs.
            // Keying on the entry restarts the effect on every navigation.
            LaunchedEffect(backStackEntry) {
                if (transitionState.currentState != backStackEntry) {
                    transitionState.animateTo(backStackEntry)
                }
            }
        }

        transition.AnimatedContent(
            modifier = modifier,
            transitionSpec = {
                if (visibleEntries.value.contains(initialState)) {
                    val initialZIndex = zIndices.getOrPut(initialState.id) { 0f }
                    val targetZIndex = when {
                        // Re-targeting the same entry keeps its current z-index.
                        targetState.id == initialState.id -> initialZIndex
                        composeNavigator.isPop.value || inPredictiveBack.value -> initialZIndex - 1f
                        else -> initialZIndex + 1f
                    }
                    zIndices[targetState.id] = targetZIndex
                    ContentTransform(finalEnter(this), finalExit(this), targetZIndex, finalSizeTransform(this))
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            },
            contentAlignment = contentAlignment,
            contentKey = { entry -> entry.id },
        ) { targetEntry ->
            val currentEntry = if (inPredictiveBack.value) {
                targetEntry
            } else {
                visibleEntries.value.lastOrNull { entry -> entry == targetEntry }
            }
            // LocalOwnersProvider gives the content the entry's lifecycle, ViewModelStore and
            // saved state, keyed through saveableStateHolder.
            currentEntry?.LocalOwnersProvider(saveableStateHolder) {
                (currentEntry.destination as ComposeNavigator.Destination).content(this, currentEntry)
            }
        }

        // Once the transition settles, all visible entries are marked complete. z-indices are also
        // pruned to the target, so the map does not grow with each navigation.
        LaunchedEffect(transition.currentState, transition.targetState) {
            if (transition.currentState == transition.targetState) {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                zIndices.removeIf { id, _ -> id != transition.targetState.id }
            }
        }
    }

    // Dialog destinations are hosted after the animated content. If no DialogNavigator is
    // registered as "dialog", none is hosted.
    val dialogNavigator =
        navController.navigatorProvider.getNavigator<Navigator<*>>("dialog") as? DialogNavigator ?: return
    DialogHost(dialogNavigator)
}

@Composable
fun buildNavGraph(
    navController: NavHostController,
    startDestination: Any,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    typeMap: Map<KType, NavType<*>> = emptyMap(),
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    builder: NavGraphBuilder.() -> Unit
) {
    // Build the graph
    val graph = remember(null, startDestination) {
        // The graph is rebuilt only when startDestination changes. A different builder or typeMap
        // passed later keeps the first graph.
        val graphBuilder = NavGraphBuilder(navController.navigatorProvider, startDestination, null, typeMap)
        // The builder adds its destinations before build(), so the built graph includes every
        // destination the lambda declared.
        builder(graphBuilder)
        graphBuilder.build()
    }

    // Then set the graph
    setupNavHost(
        navController,
        graph,
        modifier,
        contentAlignment,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
    )
}


@Composable
fun showAlertDialogIfVisible(dialog: DialogDeleteAccountError) {
    // only compose the alert popup when showDialog is true
    if (dialog.showDialog.value) {
        showAlertDialog(dialog)
    }
}


@Composable
fun showConsentScreen(title: String) {
    // The title is passed as a Koin parameter when the ViewModel is created.
    val vm = koinViewModel<ConsentViewModel>(parameters = { parametersOf(title) })
    val onEvent = rememberEventHandler<ConsentEvent> { event -> vm.onEvent(event) }
    // Reading the state values here makes this screen recompose when the consent list or the
    // all-checked flag changes.
    val (type, consents) = vm.consents.value
    val allChecked = vm.isChecked.value
    // Back and close are turned into consent events. The content receives the same handler, so all
    // user actions reach vm.onEvent.
    ScreenModeContentDispatcher(
        allChecked = allChecked,
        onBack = { onEvent(ConsentEvent.OnBack) },
        onClose = { onEvent(ConsentEvent.OnClose) },
        content = { ConsentScreenContent(vm, type, consents, onEvent) },
    )
}


/**
 * Walks the continuation and all its parent continuations, counting requests with content-URI
 * triggers. If there are any, it adds the stored count of such work specs and throws
 * IllegalArgumentException when the total exceeds the configured limit.
 */
fun checkContentUriTriggerLimit(
    workDatabase: WorkDatabase,
    configuration: Configuration,
    continuation: WorkContinuationImpl
) {
    // Works as a stack. Each popped continuation adds its own trigger-request count and pushes its
    // parents, so the whole ancestor tree is visited.
    val workQueue = mutableListOf(continuation)
    var alreadyEnqueued = 0
    var totalContentUriTriggerWorkerCount = 0
    while (workQueue.isNotEmpty()) {
        val current = workQueue.removeLast()
        totalContentUriTriggerWorkerCount += current.work.count { request ->
            request.workSpec.constraints.hasContentUriTriggers()
        }
        current.parents?.let { workQueue.addAll(it) }
    }

    // When the new work has no trigger requests, the database is never queried and nothing can
    // throw.
    if (totalContentUriTriggerWorkerCount != 0) {
        // Counts work specs whose trigger column is non-empty and whose state is not in the
        // excluded set.
        val query = RoomSQLiteQuery.acquire(
            "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
            0
        )
        // The query below is blocking, and this check throws when the caller is inside a
        // suspending Room transaction.
        workDatabase.assertNotSuspendingTransaction()
        val cursor = workDatabase.query(query)
        // The finally block closes the cursor and returns the query to its pool even if reading
        // fails.
        try {
            if (cursor.moveToFirst()) {
                alreadyEnqueued = cursor.getInt(0)
            }
        } finally {
            cursor.close()
            query.release()
        }
        val contentUriTriggerWorkersLimit = configuration.contentUriTriggerWorkersLimit
        // Example: limit 8, already enqueued 6, new 3 gives 9 > 8, so it throws. A total of
        // exactly 8 passes.
        val finalCount = alreadyEnqueued + totalContentUriTriggerWorkerCount
        if (finalCount > contentUriTriggerWorkersLimit) {
            throw IllegalArgumentException(
                "Too many workers with contentUriTriggers are enqueued:\n" +
                        "contentUriTrigger workers limit: $contentUriTriggerWorkersLimit;\n" +
                        "already enqueued count: $alreadyEnqueued;\n" +
                        "current enqueue operation count: $totalContentUriTriggerWorkerCount.\n" +
                        "To address this issue you can: \n" +
                        "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                        "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                        "Please beware that workers with content uri triggers immediately occupy slots in " +
                        "JobScheduler so no updates to content uris are missed."
            )
        }
    }
}

/**
 * The same key string is used for the disk entry and for a memory key with no extras. Missing
 * caches are skipped by the safe calls.
 */
fun evictCacheEntry(context: Context, key: String) {
    // Evict from disk cache if present
    SingletonImageLoader.get(context).diskCache?.remove(key)
    // Then from memory cache
    SingletonImageLoader.get(context).memoryCache?.remove(MemoryCache.Key(key, emptyMap()))
}

@Composable
@ReadOnlyComposable
fun resolveColor(id: Int): Color {
    // Reads only composition locals, matching @ReadOnlyComposable, and resolves the color against
    // the current context theme.
    val context = LocalContext.current
    val res = LocalResources.current
    val theme = context.theme
    return Color(res.getColor(id, theme))
}

/**
 * Builds the error message for a [value] that cannot be saved using the current SaveableStateRegistry.
 */
fun buildNotSaveableMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default " +
            "implementation only supports types which can be stored inside the Bundle. " +
            "Please consider implementing a custom Saver for this class and pass it to " +
            "rememberSaveable()."
}

@Composable
fun <T : Any> rememberSaveableState(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T
): T {
    // The position-based hash, written in base 36, identifies this call site when no explicit
    // non-empty key is passed.
    val compositeKey = currentCompositeKeyHash
    // Fall back to the composite key hash when no explicit key is given
    val finalKey = if (!key.isNullOrEmpty()) key else compositeKey.toString(36)
    @Suppress("UNCHECKED_CAST")
    val anySaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    // Created once. On first composition, consumeRestored hands back a saved value for the key
    // only once, and init runs only if nothing was restored.
    val holder = remember {
        val restored = registry?.consumeRestored(finalKey)?.let { anySaver.restore(it) }
        val finalValue = restored ?: init()
        SaveableHolder(anySaver, registry, finalKey, finalValue, inputs)
    }
    // The cached value is reused only while the inputs match element by element. Example: inputs
    // (1) then (2) run init again.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // The holder is updated only after a successful composition, so the registry saves the latest
    // value, key and inputs.
    SideEffect {
        holder.update(anySaver, registry, finalKey, value, inputs)
    }
    return value
}

fun checkMainThread() {
    // Compares loopers, so it throws for any thread other than the main one, including other
    // Looper threads.
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException("Must be called from the main thread.")
    }
}

/**
 * Null or empty text is returned unchanged, as null or "". A non-http(s) URL or a
 * MalformedURLException gives "". Otherwise the host is returned.
 */
fun getHostFromUrl(text: String?): String? {
    if (TextUtils.isEmpty(text)) {
        LogUtil.d(
            "UriUtil",
            "url is null"
        )

        return text
    }

    try {
        if (!URLUtil.isNetworkUrl(text)) {
            LogUtil.e(
                "UriUtil",
                "url don't starts with http or https"
            )
            return ""
        }
        return URL(text!!.replace("[\\\\#]".toRegex(), "/")).host
    } catch (e: MalformedURLException) {
        LogUtil.e(
            "UriUtil",
            "getHostByURI error  MalformedURLException : " + e.message
        )
        return ""
    }
}


fun initNotificationDelegation(context: Context) {
    val sharedPref = getMessagingPrefs(context)
    // Everything below runs only while this preference flag is false or absent.
    if(!sharedPref.getBoolean("proxy_notification_initialized",false)){
        var isDelegationEnabled: Boolean

        try{
            val applicationContext = context.applicationContext
            val packageManager = applicationContext.packageManager
            isDelegationEnabled = if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    applicationContext.packageName,
                    PackageManager.GET_META_DATA
                )
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    // When present, the manifest flag decides. A missing package manager,
                    // application info, metadata or key leaves delegation at true.
                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                    } else {
                        true
                    }
                } else {
                    true
                }
            } else {
                true
            }
        }catch (e: PackageManager.NameNotFoundException) {
            // Default to true if the application record cannot be found
            isDelegationEnabled = true
        }

        // Only Q and later run the delegate setup. Below Q, an already-completed task is created
        // and nothing else happens.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val taskCompletionSource = TaskCompletionSource<Void>()
            NotificationDelegateSetup(context, isDelegationEnabled, taskCompletionSource).run()
        }else{
            Tasks.forResult<Void>(null)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <E : CoroutineContext.Element> CoroutineContext.Element.getElementOrDefault(
    key: CoroutineContext.Key<E>
): E? =
    if(this.key==key)
        this as E
    else
        null

/**
 * Removes this single element when its key matches, leaving an empty context, and otherwise
 * returns the element unchanged.
 */
fun CoroutineContext.Element.withoutKey(key: CoroutineContext.Key<*>): CoroutineContext =
    if(this.key==key)
        EmptyCoroutineContext
    else
        this

@Composable
fun Modifier.applyIf(condition: Boolean, modifier: Modifier, ifFalse: Modifier? = null): Modifier {
    return if(condition){
        this.then(modifier)
    } else if(ifFalse!=null){
        this.then(ifFalse)
    } else{
        this
    }
}

/**
 * Folds context onto this element, removing any earlier element with the same key first. Example:
 * this A plus a context holding A2 under A's key gives A2, so elements from context win.
 */
operator fun CoroutineContext.Element.plus(context: CoroutineContext): CoroutineContext=
    if(context===EmptyCoroutineContext) this
    else context.fold(this as CoroutineContext){pre,ele ->
        val rest = pre.minusKey(ele.key)
        if (rest === EmptyCoroutineContext) ele else rest + ele
    }
