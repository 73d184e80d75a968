/*
 * Runs one of many small setup blocks, chosen by an integer, so one callable type can serve as
 * every lambda a dependency-injection module needs. Module-building cases cast their argument to a
 * ModuleRegistry and register factory definitions. For most implementations they then wrap the new
 * holder in a DefinitionBinding and pass another DefinitionBlock, whose case adds an interface to
 * that definition's bound types. Binding cases take a BeanDefinition instead, and a few cases just
 * return a fixed none value. Each case expects one argument type, so pairing an index with the
 * wrong input throws ClassCastException.
 */
package app.di12

import app.accesslink.WebViewViewModel
import app.animation.BorderChain
import app.animation.EnterExitTransition
import app.callbacks.FavoriteMenuViewModel
import app.callbacks.HomeMenuActions
import app.callbacks.HomeNavigator
import app.callbacks.HomePopupPresenter
import app.callbacks.HomeStateActions
import app.callbacks.HomeViewModel
import app.callbacks.LanguageSettingsHost
import app.callbacks.LanguageViewModel
import app.callbacks.NotificationPopupViewModel
import app.compose.content.RedemptionOtpViewModel
import app.compose.flow.RedeemViewModel
import app.compose.lazy.LazyListScope
import app.contactus.data.ContactUsRepositoryImpl
import app.contactus.data.PopupDataSource
import app.contactus.data.SavedKeysStore
import contactus.di.ContactUsApiProvider
import app.coroutine.continuation.NewsDetailRepository
import app.coroutine.continuation.NewsDetailRepositoryImpl
import app.coroutine.continuation.NewsFeedRepository
import app.coroutine.continuation.NewsFeedRepositoryImpl
import app.home.api.HomeApi
import app.home.api.MainBenefitBannerApi
import app.home.api.PrivilegeApi
import app.home.api.PromotionApi
import app.home.api.HomePopupApi
import app.home.repository.BannerRepositoryImpl
import app.home.repository.CdsBannerRepositoryImpl
import app.home.repository.HomeCache
import app.home.repository.HomeRemoteSource
import app.home.repository.HomeRepository
import app.home.repository.HomeRepositoryImpl
import app.lambdas.DefinitionHelper
import app.options.applyAndRecord
import app.redemption.coupon.RedemptionCouponViewModel
import app.redemption.ui.RedemptionDetailViewModel
import app.redemption.ui2.RedemptionHistoryViewModel
import app.redemption.ui2.RedemptionListViewModel
import app.redemption.ui3.RedemptionViewModel
import app.redemption2.RedemptionPrivilegeViewModel
import app.survey.ScreenViewModel
import app.survey.TransactionViewModel
import app.data.tiers.TiersHolder
import app.tiers.TiersRepository
import app.ui.feature.FeatureStateViewModel
import app.ui.feature2.FeatureRepository
import app.ui.feature2.FeatureRepositoryImpl
import app.ui.navigation2.CampaignViewModel
import app.ui.popup.PopupStateHolder
import app.ui.popup.PopupStateStore
import app.ui5.CouponLambdas
import com.galrifen.android.home.data.repository.HomePopupRepositoryImpl
import com.galrifen.android.home.data.repository.HomePopupRepository
import com.galrifen.android.home.data.repository.HomePopupSpecRepositoryImpl
import com.galrifen.android.home.data.repository.HomeRepositoryContract
import com.galrifen.android.redemption.domain.usecase.RedeemDao
import com.galrifen.android.redemption.domain.usecase.RedeemMapper
import com.galrifen.android.redemption.domain.usecase.RedemptionLogger
import module.ModuleRegistry
import org.koin.core.definition.BeanDefinition
import module.definition.DefinitionBinding
import module.holder.DefinitionHolder
import module.qualifier.QualifierDefaults
import org.koin.core.definition.Kind
import retrofit2.Retrofit

// Shared callback for module setup and binding options; caseIndex selects the block to run.
class DefinitionBlock(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Dispatches on caseIndex, which is fixed at construction, so one instance always runs the
     * same block. Cases 4 to 7 ignore p1; every other case needs p1 to be a BeanDefinition, a
     * ModuleRegistry or a LazyListScope. Binding and registration cases return Unit so they still
     * fit the (Any?) -> Any? signature.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Cases 0 to 2 only extend the bound types of a definition created elsewhere, so
                // it can also be looked up as RedeemMapper, RedeemDao or RedemptionLogger; the
                // caller decides which definition each case receives.
                val bindingBean = p1 as BeanDefinition
                // Assigns a new collection that holds the earlier bound types plus the interface,
                // so any types already bound are kept.
                bindingBean.boundTypes = bindingBean.boundTypes + RedeemMapper::class
                Unit
            }
            1 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + RedeemDao::class
                Unit
            }
            2 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + RedemptionLogger::class
                Unit
            }
            3 -> {
                // Registers the redemption, campaign, survey and web view view models. Every one
                // uses Kind.Factory, so each lookup builds a fresh instance, and none of them gets
                // an extra bound type.
                val registry2 = p1 as ModuleRegistry
                val factory1 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    RedemptionCouponViewModel::class,
                    null,
                    { RedemptionCouponViewModel() },
                    Kind.Factory
                )
                // The holder is created inline and not kept, so no binding block is applied to
                // these view models.
                registry2.register(DefinitionHolder(factory1))

                val factory2 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    RedemptionPrivilegeViewModel::class,
                    null,
                    { RedemptionPrivilegeViewModel() },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory2))

                val factory3 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    RedemptionViewModel::class,
                    null,
                    { RedemptionViewModel() },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory3))

                // This RedemptionViewModel is the app.redemption class, not the app.redemption.ui3
                // one registered just above. The two are keyed by different KClass values, so both
                // can be resolved.
                val factory4 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    app.redemption.RedemptionViewModel::class,
                    null,
                    { app.redemption.RedemptionViewModel() },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory4))

                // Each get() asks the container for the type of that constructor parameter. The
                // lambda runs only on lookup, so a missing dependency fails when the view model is
                // requested, not when it is registered.
                val factory5 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    RedemptionDetailViewModel::class,
                    null,
                    { RedemptionDetailViewModel(get(), get()) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory5))

                val factory6 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    RedeemViewModel::class,
                    null,
                    { RedeemViewModel(get(), get()) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory6))

                val factory7 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    CampaignViewModel::class,
                    null,
                    { CampaignViewModel(get()) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory7))

                val factory8 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    RedemptionListViewModel::class,
                    null,
                    { RedemptionListViewModel(get()) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory8))

                val factory9 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    RedemptionHistoryViewModel::class,
                    null,
                    { RedemptionHistoryViewModel(get(), get()) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory9))

                val factory10 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    ScreenViewModel::class,
                    null,
                    { ScreenViewModel(get()) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory10))

                val factory11 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    TransactionViewModel::class,
                    null,
                    { TransactionViewModel(get()) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory11))

                val factory12 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    WebViewViewModel::class,
                    null,
                    { WebViewViewModel(get()) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory12))

                val factory13 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    RedemptionOtpViewModel::class,
                    null,
                    { RedemptionOtpViewModel(get(), get(), get(), get(), get(), get(), get()) },
                    Kind.Factory
                )
                // The last view model goes through DefinitionHelper.addFactory instead of
                // register. Its seven get() calls mean RedemptionOtpViewModel needs seven
                // resolvable dependencies each time it is built.
                DefinitionHelper.addFactory(factory13, registry2)
                Unit
            }
            // Cases 4 to 7 ignore p1 and return a none value. Cases 4 and 6 return the same
            // EnterExitTransition object, and cases 5 and 7 return the same BorderChain object.
            4 -> EnterExitTransition.none
            5 -> BorderChain.none
            6 -> EnterExitTransition.none
            7 -> BorderChain.none
            8 -> {
                // Registers the home screen types. HomeViewModel, which needs seven dependencies,
                // is registered directly. Each later factory goes through
                // DefinitionHelper.registerFactory, so its returned holder can be given a binding
                // block.
                val registry2 = p1 as ModuleRegistry
                val factory1 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    HomeViewModel::class,
                    null,
                    { HomeViewModel(get(), get(), get(), get(), get(), get(), get()) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory1))

                val factory2 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    TiersHolder::class,
                    null,
                    { TiersHolder(get()) },
                    Kind.Factory
                )
                // registerFactory must run first, because DefinitionBinding needs the holder it
                // returns. DefinitionBlock(9) then runs case 9, which adds TiersRepository to the
                // bound types of TiersHolder's definition.
                val holder2 = DefinitionHelper.registerFactory(factory2, registry2)
                DefinitionBinding(registry2, holder2).applyAndRecord(DefinitionBlock(9))

                val factory3 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    HomePopupPresenter::class,
                    null,
                    { HomePopupPresenter(get(), get()) },
                    Kind.Factory
                )
                val holder3 = DefinitionHelper.registerFactory(factory3, registry2)
                // The same pattern follows with cases 10 to 13: HomePopupPresenter gains
                // HomeNavigator, NotificationPopupViewModel gains HomeStateActions,
                // FavoriteMenuViewModel gains HomeMenuActions, and LanguageViewModel gains
                // LanguageSettingsHost.
                DefinitionBinding(registry2, holder3).applyAndRecord(DefinitionBlock(10))

                val factory4 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    NotificationPopupViewModel::class,
                    null,
                    { NotificationPopupViewModel(get()) },
                    Kind.Factory
                )
                val holder4 = DefinitionHelper.registerFactory(factory4, registry2)
                DefinitionBinding(registry2, holder4).applyAndRecord(DefinitionBlock(11))

                val factory5 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    FavoriteMenuViewModel::class,
                    null,
                    { FavoriteMenuViewModel(get(), get(), get(), get(), get()) },
                    Kind.Factory
                )
                val holder5 = DefinitionHelper.registerFactory(factory5, registry2)
                DefinitionBinding(registry2, holder5).applyAndRecord(DefinitionBlock(12))

                val factory6 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    LanguageViewModel::class,
                    null,
                    { LanguageViewModel(get(), get()) },
                    Kind.Factory
                )
                val holder6 = DefinitionHelper.registerFactory(factory6, registry2)
                DefinitionBinding(registry2, holder6).applyAndRecord(DefinitionBlock(13))
                Unit
            }
            9 -> {
                // Cases 9 to 13 are the binding blocks passed by case 8. Each adds exactly one
                // interface to the definition it receives.
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + TiersRepository::class
                Unit
            }
            10 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + HomeNavigator::class
                Unit
            }
            11 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + HomeStateActions::class
                Unit
            }
            12 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + HomeMenuActions::class
                Unit
            }
            13 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + LanguageSettingsHost::class
                Unit
            }
            14 -> {
                // Registers network API interfaces and home popup repositories. Each API factory
                // fetches the Retrofit instance from the container and calls create, which builds
                // an implementation of the interface. Because the kind is Factory, every lookup
                // calls create again.
                val registry2 = p1 as ModuleRegistry
                val factory1 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    HomePopupApi::class,
                    null,
                    { get<Retrofit>().create(HomePopupApi::class.java) },
                    Kind.Factory
                )
                // The Retrofit lookup happens inside the lambda, so Retrofit only has to be
                // resolvable by the time an API is first requested, not when this module is built.
                registry2.register(DefinitionHolder(factory1))

                val factory2 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    HomeApi::class,
                    null,
                    { get<Retrofit>().create(HomeApi::class.java) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory2))

                val factory3 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    MainBenefitBannerApi::class,
                    null,
                    { get<Retrofit>().create(MainBenefitBannerApi::class.java) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory3))

                val factory4 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    PromotionApi::class,
                    null,
                    { get<Retrofit>().create(PromotionApi::class.java) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory4))

                val factory5 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    PrivilegeApi::class,
                    null,
                    { get<Retrofit>().create(PrivilegeApi::class.java) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory5))

                val factory6 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    HomePopupSpecRepositoryImpl::class,
                    null,
                    { HomePopupSpecRepositoryImpl(get()) },
                    Kind.Factory
                )
                // Case 15 binds HomePopupSpecRepositoryImpl to HomeRepositoryContract.
                val holder6 = DefinitionHelper.registerFactory(factory6, registry2)
                DefinitionBinding(registry2, holder6).applyAndRecord(DefinitionBlock(15))

                val factory7 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    HomePopupRepositoryImpl::class,
                    null,
                    { HomePopupRepositoryImpl(get()) },
                    Kind.Factory
                )
                // Case 16 binds HomePopupRepositoryImpl to HomePopupRepository.
                val holder7 = DefinitionHelper.registerFactory(factory7, registry2)
                DefinitionBinding(registry2, holder7).applyAndRecord(DefinitionBlock(16))
                Unit
            }
            15 -> {
                // Cases 15 and 16 serve case 14 only; no other case in this class passes those
                // indices.
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + HomeRepositoryContract::class
                Unit
            }
            16 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + HomePopupRepository::class
                Unit
            }
            17 -> {
                // Registers six implementations, each followed by its binding block, in order: 18
                // adds PopupDataSource, 19 PopupStateStore, 20 HomeRepository, 21 HomeCache, 22
                // HomeRemoteSource and 23 PopupStateHolder.
                val registry2 = p1 as ModuleRegistry
                // ContactUsRepositoryImpl, HomeRepositoryImpl, BannerRepositoryImpl and
                // CdsBannerRepositoryImpl take no constructor arguments, so they resolve without
                // other definitions. SavedKeysStore and ContactUsApiProvider each need one
                // injected dependency.
                val factory1 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    ContactUsRepositoryImpl::class,
                    null,
                    { ContactUsRepositoryImpl() },
                    Kind.Factory
                )
                val holder1 = DefinitionHelper.registerFactory(factory1, registry2)
                DefinitionBinding(registry2, holder1).applyAndRecord(DefinitionBlock(18))

                val factory2 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    SavedKeysStore::class,
                    null,
                    { SavedKeysStore(get()) },
                    Kind.Factory
                )
                val holder2 = DefinitionHelper.registerFactory(factory2, registry2)
                DefinitionBinding(registry2, holder2).applyAndRecord(DefinitionBlock(19))

                val factory3 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    HomeRepositoryImpl::class,
                    null,
                    { HomeRepositoryImpl() },
                    Kind.Factory
                )
                val holder3 = DefinitionHelper.registerFactory(factory3, registry2)
                DefinitionBinding(registry2, holder3).applyAndRecord(DefinitionBlock(20))

                val factory4 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    BannerRepositoryImpl::class,
                    null,
                    { BannerRepositoryImpl() },
                    Kind.Factory
                )
                val holder4 = DefinitionHelper.registerFactory(factory4, registry2)
                DefinitionBinding(registry2, holder4).applyAndRecord(DefinitionBlock(21))

                val factory5 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    CdsBannerRepositoryImpl::class,
                    null,
                    { CdsBannerRepositoryImpl() },
                    Kind.Factory
                )
                val holder5 = DefinitionHelper.registerFactory(factory5, registry2)
                DefinitionBinding(registry2, holder5).applyAndRecord(DefinitionBlock(22))

                val factory6 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    ContactUsApiProvider::class,
                    null,
                    { ContactUsApiProvider(get()) },
                    Kind.Factory
                )
                val holder6 = DefinitionHelper.registerFactory(factory6, registry2)
                DefinitionBinding(registry2, holder6).applyAndRecord(DefinitionBlock(23))
                Unit
            }
            18 -> {
                // Cases 18 to 23 are the binding blocks used by case 17, one per registered
                // implementation.
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + PopupDataSource::class
                Unit
            }
            19 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + PopupStateStore::class
                Unit
            }
            20 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + HomeRepository::class
                Unit
            }
            21 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + HomeCache::class
                Unit
            }
            22 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + HomeRemoteSource::class
                Unit
            }
            23 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + PopupStateHolder::class
                Unit
            }
            24 -> {
                // FeatureStateViewModel is registered without a binding, while
                // FeatureRepositoryImpl is bound to FeatureRepository through case 25.
                val registry2 = p1 as ModuleRegistry
                val factory1 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    FeatureStateViewModel::class,
                    null,
                    { FeatureStateViewModel(get(), get()) },
                    Kind.Factory
                )
                registry2.register(DefinitionHolder(factory1))

                val factory2 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    FeatureRepositoryImpl::class,
                    null,
                    { FeatureRepositoryImpl(get()) },
                    Kind.Factory
                )
                val holder2 = DefinitionHelper.registerFactory(factory2, registry2)
                DefinitionBinding(registry2, holder2).applyAndRecord(DefinitionBlock(25))
                Unit
            }
            25 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + FeatureRepository::class
                Unit
            }
            26 -> {
                // Registers the news feed and news detail repositories and binds them to their
                // interfaces through cases 27 and 28. Each takes one dependency, which is resolved
                // only when the repository is requested.
                val registry2 = p1 as ModuleRegistry
                val factory1 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    NewsFeedRepositoryImpl::class,
                    null,
                    { NewsFeedRepositoryImpl(get()) },
                    Kind.Factory
                )
                val holder1 = DefinitionHelper.registerFactory(factory1, registry2)
                DefinitionBinding(registry2, holder1).applyAndRecord(DefinitionBlock(27))

                val factory2 = BeanDefinition(
                    QualifierDefaults.rootScopeQualifier,
                    NewsDetailRepositoryImpl::class,
                    null,
                    { NewsDetailRepositoryImpl(get()) },
                    Kind.Factory
                )
                val holder2 = DefinitionHelper.registerFactory(factory2, registry2)
                DefinitionBinding(registry2, holder2).applyAndRecord(DefinitionBlock(28))
                Unit
            }
            27 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + NewsFeedRepository::class
                Unit
            }
            28 -> {
                val bindingBean = p1 as BeanDefinition
                bindingBean.boundTypes = bindingBean.boundTypes + NewsDetailRepository::class
                Unit
            }
            else -> {
                // Any index outside 0 to 28, such as 29 or -1, ends up here and expects a
                // LazyListScope. It adds exactly five list items, all sharing the same
                // CouponLambdas.firstLambda content, whatever data the screen holds.
                val builder1 = p1 as LazyListScope
                for (i in 0 until 5) {
                    // Only itemContent is passed, so the other parameters of item keep their
                    // defaults.
                    builder1.item(itemContent = CouponLambdas.firstLambda)
                }
                Unit
            }
        }
    }
}
