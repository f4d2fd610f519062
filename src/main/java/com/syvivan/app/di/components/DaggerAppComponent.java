/*
 * Builds and wires this app's object graph behind the AppComponent interface. A Builder collects
 * the App, build() creates the three modules, and the constructor's initialize step sets up the
 * only three cached providers: the App itself, the application Context and Preferences. Every
 * other dependency is assembled on demand by private get methods that call each other in chains;
 * for example getApi asks NetworkModule for Gson, a converter factory, an OkHttp client built with
 * a fresh AuthInterceptor, and Retrofit, in turn. Each public inject overload hands its argument
 * to a private injectX helper, which fills its members through the matching MembersInjector calls.
 * Only the Context and Preferences are held here across injections; every object made with new is
 * a fresh one, and every get chain is walked again on each call.
 */
package com.syvivan.app.di.components;

import android.content.Context;

import com.syvivan.app.App;
import com.syvivan.app.App_MembersInjector;
import com.syvivan.app.data.db.repository.ArticleTabRepository;
import com.syvivan.app.data.db.repository.ArticlesRepository;
import com.syvivan.app.data.db.repository.CommunityRepository;
import com.syvivan.app.data.db.repository.LeaderboardRepository;
import com.syvivan.app.data.db.repository.MovementsRepository;
import com.syvivan.app.data.db.repository.NotificationBarRepository;
import com.syvivan.app.data.db.repository.SessionProgramRepository;
import com.syvivan.app.data.db.repository.SessionRepository;
import com.syvivan.app.data.db.repository.SessionTypeRepository;
import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.db.repository.UserSubscriptionRepository;
import com.syvivan.app.data.network.Api;
import com.syvivan.app.data.network.interceptor.AuthInterceptor;
import com.syvivan.app.data.network.service.AuthService;
import com.syvivan.app.data.network.service.CommunityService;
import com.syvivan.app.data.network.service.ContactUsService;
import com.syvivan.app.data.network.service.FirebaseService;
import com.syvivan.app.data.network.service.ForgotPasswordService;
import com.syvivan.app.data.network.service.KnowledgeBaseService;
import com.syvivan.app.data.network.service.MovementsService;
import com.syvivan.app.data.network.service.NotificationBarService;
import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.network.service.SessionsService;
import com.syvivan.app.data.network.service.SubscriptionService;
import com.syvivan.app.data.network.service.UserService;
import com.syvivan.app.data.network.service.loader.UploaderService;
import com.syvivan.app.data.network.token.AuthTokenRepository;
import com.syvivan.app.data.notifications.FirebaseNotificationService;
import com.syvivan.app.data.notifications.FirebaseNotificationService_MembersInjector;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.data.preferences.Preferences_Factory;
import com.syvivan.app.data.user.status.UserTrainingStatus;
import com.syvivan.app.di.modules.AppModule;
import com.syvivan.app.di.modules.AppModule_ProvideApplicationContextFactory;
import com.syvivan.app.di.modules.DatabaseModule;
import com.syvivan.app.di.modules.FilesModule;
import com.syvivan.app.di.modules.FilesModule_GetCachePhotosDirectoryFactory;
import com.syvivan.app.di.modules.NetworkModule;
import com.syvivan.app.di.modules.NetworkModule_ProvideApiFactory;
import com.syvivan.app.di.modules.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.syvivan.app.di.modules.NetworkModule_ProvideGsonFactory;
import com.syvivan.app.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.syvivan.app.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.domain.interactors.SessionsInteractor;
import com.syvivan.app.ui.activity.login.AuthVM;
import com.syvivan.app.ui.activity.main.MainActivity;
import com.syvivan.app.ui.activity.main.MainActivity_MembersInjector;
import com.syvivan.app.ui.activity.main.MainVM;
import com.syvivan.app.ui.activity.main.MainVM_MembersInjector;
import com.syvivan.app.ui.activity.selectPlan.SelectPlanVM;
import com.syvivan.app.ui.activity.selectPlan.SelectPlanVM_MembersInjector;
import com.syvivan.app.ui.activity.splash.SplashVM;
import com.syvivan.app.ui.activity.splash.SubscriptionVM_MembersInjector;
import com.syvivan.app.ui.base.BaseViewModel;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;
import com.syvivan.app.ui.fragment.AppRater;
import com.syvivan.app.ui.fragment.AppRater_Factory;
import com.syvivan.app.ui.fragment.AppRater_MembersInjector;
import com.syvivan.app.ui.fragment.allowNotifications.AllowNotificationsVM;
import com.syvivan.app.ui.fragment.allowNotifications.AllowNotificationsVM_MembersInjector;
import com.syvivan.app.ui.fragment.changeEmail.ChangeEmailVM;
import com.syvivan.app.ui.fragment.changeEmail.ChangeEmailVM_MembersInjector;
import com.syvivan.app.ui.fragment.changePassword.ChangePasswordVM;
import com.syvivan.app.ui.fragment.changePassword.ChangePasswordVM_MembersInjector;
import com.syvivan.app.ui.fragment.community.CommunityFragment;
import com.syvivan.app.ui.fragment.community.CommunityFragment_MembersInjector;
import com.syvivan.app.ui.fragment.community.CommunityViewModel;
import com.syvivan.app.ui.fragment.community.CommunityViewModel_MembersInjector;
import com.syvivan.app.ui.fragment.community.report.ModerationVM;
import com.syvivan.app.ui.fragment.community.report.ModerationVM_MembersInjector;
import com.syvivan.app.ui.fragment.community.report.ReportCommentVM;
import com.syvivan.app.ui.fragment.community.report.ReportCommentVM_MembersInjector;
import com.syvivan.app.ui.fragment.congratulations.dialog.CongratulationsDialogFragment;
import com.syvivan.app.ui.fragment.congratulations.dialog.CongratulationsDialogFragment_MembersInjector;
import com.syvivan.app.ui.fragment.contactUs.ContactUsVM;
import com.syvivan.app.ui.fragment.contactUs.ContactUsVM_MembersInjector;
import com.syvivan.app.ui.fragment.forgotPassword.RecoveryLinkVM;
import com.syvivan.app.ui.fragment.forgotPassword.RecoveryLinkVM_MembersInjector;
import com.syvivan.app.ui.fragment.knowledgeBase.KnowledgeBaseVM;
import com.syvivan.app.ui.fragment.knowledgeBase.KnowledgeBaseVM_MembersInjector;
import com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent.KnowledgeBaseContentVM;
import com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent.KnowledgeBaseContentVM_MembersInjector;
import com.syvivan.app.ui.fragment.knowledgeBase.viewPager.ArticlesVM;
import com.syvivan.app.ui.fragment.knowledgeBase.viewPager.ArticlesVM_MembersInjector;
import com.syvivan.app.ui.fragment.leaderboard.LeaderboardVM;
import com.syvivan.app.ui.fragment.leaderboard.LeaderboardVM_MembersInjector;
import com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM;
import com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM_MembersInjector;
import com.syvivan.app.ui.fragment.profile.ImagePickerBottomSheetVM;
import com.syvivan.app.ui.fragment.profile.ProfileVM;
import com.syvivan.app.ui.fragment.profile.ProfileVM_MembersInjector;
import com.syvivan.app.ui.fragment.pushNotificationsSettings.PushNotificationsVM;
import com.syvivan.app.ui.fragment.pushNotificationsSettings.PushNotificationsVM_MembersInjector;
import com.syvivan.app.ui.fragment.restorePassword.RestorePasswordVM;
import com.syvivan.app.ui.fragment.restorePassword.RestorePasswordVM_MembersInjector;
import com.syvivan.app.ui.fragment.schedule.ScheduleVM;
import com.syvivan.app.ui.fragment.schedule.ScheduleVM_MembersInjector;
import com.syvivan.app.ui.fragment.sessions.SessionsVM;
import com.syvivan.app.ui.fragment.sessions.SessionsVM_MembersInjector;
import com.syvivan.app.ui.fragment.sessions.info.SessionInfoVM;
import com.syvivan.app.ui.fragment.sessions.info.SessionInfoVM_MembersInjector;
import com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayVM;
import com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayVM_MembersInjector;
import com.syvivan.app.ui.fragment.signin.SignInVM;
import com.syvivan.app.ui.fragment.signup.SignUpVM;
import com.syvivan.app.ui.fragment.video.MovementLibraryVM;
import com.syvivan.app.ui.fragment.video.MovementLibraryVM_MembersInjector;
import com.syvivan.app.ui.view.AvatarViewWithHalo;
import com.syvivan.app.ui.view.AvatarViewWithHalo_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements AppComponent purely by delegation to the private helpers below; the constructor is
 * private, so instances come only from builder().build().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because getNamedFile reads it long after construction. AppModule is not kept,
   * since only initialize uses it.
   */
  private final FilesModule filesModule;

  /**
   * Passed to every NetworkModule factory call in the network chain, from getGsonConverterFactory
   * through getApi.
   */
  private final NetworkModule networkModule;

  /**
   * Wraps the App handed to the Builder so that the Context provider can depend on it through a
   * Provider rather than on a raw value.
   */
  private Provider<App> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get() asks AppModule for the application Context and every
   * later get() returns that same object. As a result, every ResourceGetter, AuthTokenRepository,
   * AppRater and cache directory built here sees one Context.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Also memoized and created lazily on the first get(), so all view models, MainActivity and
   * every AppRater share a single Preferences object for the life of this component.
   */
  private Provider<Preferences> preferencesProvider;

  /**
   * Stores the two modules that later get methods need, then runs initialize. This means all three
   * providers exist before build() returns the component, so no get or inject method can run
   * against an unset provider field.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      FilesModule filesModuleParam, App applicationParam) {
    this.filesModule = filesModuleParam;
    this.networkModule = networkModuleParam;
    initialize(appModuleParam, networkModuleParam, filesModuleParam, applicationParam);

  }

  /**
   * Callers must call application(...) before build(), or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both maps passed in are empty, so the DispatchingAndroidInjector built here has no injector
   * factories registered. A new one is built on each call, and only injectApp calls this.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Builds a new ResourceGetter on each call, but every one wraps the single memoized application
   * Context.
   */
  private ResourceGetter getResourceGetter() {
    return new ResourceGetter(provideApplicationContextProvider.get());
  }

  /**
   * Requests a Gson from NetworkModule and passes it straight into the converter factory. Nothing
   * here keeps either object, so each call requests both again.
   */
  private GsonConverterFactory getGsonConverterFactory() {
    return NetworkModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule));
  }

  /**
   * Constructed with new on each call, so callers get separate AuthTokenRepository objects over
   * the same Context. For example, one getAuthInteractor call creates five: one for the
   * interceptor inside each of the two getApi chains, one each for AuthService and
   * FirebaseService, and one for the interactor itself.
   */
  private AuthTokenRepository getAuthTokenRepository() {
    return new AuthTokenRepository(provideApplicationContextProvider.get());
  }

  /**
   * The interceptor gets its own token repository object rather than sharing one with the service
   * that later receives the Api built on this interceptor.
   */
  private AuthInterceptor getAuthInterceptor() {
    return new AuthInterceptor(getAuthTokenRepository());
  }

  /**
   * The client is requested from NetworkModule together with a brand-new AuthInterceptor. This
   * relies on the Context provider already being initialized, which the constructor ensures.
   */
  private OkHttpClient getOkHttpClient() {
    return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, getAuthInterceptor());
  }

  /**
   * Assembles Retrofit from the Gson converter factory and the OkHttp client built with
   * AuthInterceptor, so every Api made here is configured from those two.
   */
  private Retrofit getRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, getGsonConverterFactory(), getOkHttpClient());
  }

  /**
   * This is the root of every service below. Each service getter calls it, and each call walks the
   * whole chain again: Gson, converter, token repository, interceptor, client, Retrofit.
   */
  private Api getApi() {
    return NetworkModule_ProvideApiFactory.provideApi(networkModule, getRetrofit());
  }

  /**
   * Used inside AuthService and directly by MainActivity and FirebaseNotificationService. Each use
   * builds a separate instance with its own getApi chain and its own token repository.
   */
  private FirebaseService getFirebaseService() {
    return new FirebaseService(getApi(), getAuthTokenRepository());
  }

  /**
   * Calls getApi directly and again through getFirebaseService, so one AuthService is built from
   * two complete network chains and two of its own token repositories.
   */
  private AuthService getAuthService() {
    return new AuthService(getApi(), getAuthTokenRepository(), new SessionRepository(), new UserRepository(), getFirebaseService());
  }

  /**
   * Called by every view-model injection below, so each view model gets its own AuthInteractor,
   * AuthService and token repositories. The UserRepository passed here is a different object from
   * the one inside AuthService.
   */
  private AuthInteractor getAuthInteractor() {
    return new AuthInteractor(getAuthService(), getAuthTokenRepository(), new UserRepository());
  }

  /**
   * Paired with getProfileService in the injections that use SubscriptionVM_MembersInjector. Each
   * call makes a fresh UserSubscriptionRepository.
   */
  private SubscriptionService getSubscriptionService() {
    return new SubscriptionService(getApi(), new UserSubscriptionRepository());
  }

  /**
   * Requested by most feature view models. It is never cached, so two view models never hold the
   * same ProfileService object.
   */
  private ProfileService getProfileService() {
    return new ProfileService(getApi(), new UserRepository(), getAuthTokenRepository());
  }

  /**
   * The only service here that also takes a ResourceGetter, so it depends on the memoized Context
   * as well as on a getApi chain.
   */
  private KnowledgeBaseService getKnowledgeBaseService() {
    return new KnowledgeBaseService(getApi(), new ArticlesRepository(), new ArticleTabRepository(), getResourceGetter());
  }

  private ForgotPasswordService getForgotPasswordService() {
    return new ForgotPasswordService(getApi());
  }

  /**
   * Gets its own new CommunityRepository, which is separate from the ones given to
   * getCommunityService or to the view model that receives this uploader.
   */
  private UploaderService getUploaderService() {
    return new UploaderService(getApi(), new CommunityRepository());
  }

  /**
   * Takes four repositories, each freshly constructed with no arguments, alongside its own getApi
   * chain.
   */
  private SessionsService getSessionsService() {
    return new SessionsService(getApi(), new SessionRepository(), new CommunityRepository(), new UserRepository(), new SessionProgramRepository());
  }

  private NotificationBarService getNotificationBarService() {
    return new NotificationBarService(getApi(), new NotificationBarRepository());
  }

  /**
   * Composes getSessionsService, a SessionRepository and getNotificationBarService. The
   * interactor's SessionRepository is distinct from the one inside SessionsService, and one call
   * makes two getApi chains.
   */
  private SessionsInteractor getSessionsInteractor() {
    return new SessionsInteractor(getSessionsService(), new SessionRepository(), getNotificationBarService());
  }

  /**
   * AppRater_Factory supplies only the Context constructor argument. injectAppRater must then run;
   * without it the returned AppRater would not have its Preferences member injected.
   */
  private AppRater getAppRater() {
    return injectAppRater(AppRater_Factory.newInstance(provideApplicationContextProvider.get()));
  }

  /**
   * Its LeaderboardRepository is new on each call and is not the one LeaderboardVM receives
   * directly.
   */
  private UserService getUserService() {
    return new UserService(getApi(), new LeaderboardRepository(), getAuthTokenRepository());
  }

  private CommunityService getCommunityService() {
    return new CommunityService(getApi(), new CommunityRepository(), new UserRepository());
  }

  /**
   * Returns the cache photos directory that FilesModule derives from the application Context. Only
   * CommunityFragment receives it.
   */
  private File getNamedFile() {
    return FilesModule_GetCachePhotosDirectoryFactory.getCachePhotosDirectory(filesModule, provideApplicationContextProvider.get());
  }

  private MovementsService getMovementsService() {
    return new MovementsService(getApi(), new MovementsRepository());
  }

  private ContactUsService getContactUsService() {
    return new ContactUsService(getApi());
  }

  /**
   * Order matters here: each provider is created from the one before, and each create call
   * captures the field's current value. Building the Context provider before applicationProvider
   * was set would hand it null, and likewise for Preferences.
   */
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final FilesModule filesModuleParam, final App applicationParam) {
    // InstanceFactory returns this same App on every get(); the Builder has already rejected null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes this lazy and single: AppModule is asked for the Context on the first
    // get() only.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam, applicationProvider));
    // Depends on the Context provider rather than on a Context value, so creating it does not yet
    // call into AppModule.
    this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(provideApplicationContextProvider));
  }

  /**
   * The returned instance from each injectX helper is discarded by these overloads; the argument
   * itself is filled in place.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Overloads resolve on the argument's compile-time type. A SplashVM passed through a
   * BaseViewModel reference lands here and receives only the three base members, not the
   * subscription and profile services that injectSplashVM would add.
   */
  @Override
  public void inject(BaseViewModel viewModel) {
    injectBaseViewModel(viewModel);
  }

  @Override
  public void inject(SplashVM viewModel) {
    injectSplashVM(viewModel);
  }

  @Override
  public void inject(MainVM viewModel) {
    injectMainVM(viewModel);
  }

  @Override
  public void inject(AuthVM viewModel) {
    injectAuthVM(viewModel);
  }

  @Override
  public void inject(SignUpVM viewModel) {
    injectSignUpVM(viewModel);
  }

  @Override
  public void inject(SignInVM viewModel) {
    injectSignInVM(viewModel);
  }

  @Override
  public void inject(RecoveryLinkVM viewModel) {
    injectRecoveryLinkVM(viewModel);
  }

  @Override
  public void inject(RestorePasswordVM viewModel) {
    injectRestorePasswordVM(viewModel);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(ProfileVM viewModel) {
    injectProfileVM(viewModel);
  }

  @Override
  public void inject(SessionsVM viewModel) {
    injectSessionsVM(viewModel);
  }

  @Override
  public void inject(SessionDayVM viewModel) {
    injectSessionDayVM(viewModel);
  }

  @Override
  public void inject(ChangeEmailVM viewModel) {
    injectChangeEmailVM(viewModel);
  }

  @Override
  public void inject(ScheduleVM viewModel) {
    injectScheduleVM(viewModel);
  }

  @Override
  public void inject(ChangePersonalInformationVM viewModel) {
    injectChangePersonalInformationVM(viewModel);
  }

  @Override
  public void inject(SessionInfoVM viewModel) {
    injectSessionInfoVM(viewModel);
  }

  @Override
  public void inject(LeaderboardVM viewModel) {
    injectLeaderboardVM(viewModel);
  }

  @Override
  public void inject(CongratulationsDialogFragment fragment) {
    injectCongratulationsDialogFragment(fragment);
  }

  @Override
  public void inject(CommunityViewModel viewModel) {
    injectCommunityViewModel(viewModel);
  }

  @Override
  public void inject(CommunityFragment fragment) {
    injectCommunityFragment(fragment);
  }

  @Override
  public void inject(MovementLibraryVM viewModel) {
    injectMovementLibraryVM(viewModel);
  }

  @Override
  public void inject(ChangePasswordVM viewModel) {
    injectChangePasswordVM(viewModel);
  }

  @Override
  public void inject(PushNotificationsVM viewModel) {
    injectPushNotificationsVM(viewModel);
  }

  @Override
  public void inject(KnowledgeBaseVM viewModel) {
    injectKnowledgeBaseVM(viewModel);
  }

  @Override
  public void inject(AvatarViewWithHalo view) {
    injectAvatarViewWithHalo(view);
  }

  @Override
  public void inject(ImagePickerBottomSheetVM viewModel) {
    injectImagePickerBottomSheetVM(viewModel);
  }

  @Override
  public void inject(ArticlesVM viewModel) {
    injectArticlesVM(viewModel);
  }

  @Override
  public void inject(SelectPlanVM viewModel) {
    injectSelectPlanVM(viewModel);
  }

  @Override
  public void inject(ModerationVM viewModel) {
    injectModerationVM(viewModel);
  }

  @Override
  public void inject(ReportCommentVM viewModel) {
    injectReportCommentVM(viewModel);
  }

  @Override
  public void inject(ContactUsVM viewModel) {
    injectContactUsVM(viewModel);
  }

  @Override
  public void inject(KnowledgeBaseContentVM viewModel) {
    injectKnowledgeBaseContentVM(viewModel);
  }

  @Override
  public void inject(FirebaseNotificationService service) {
    injectFirebaseNotificationService(service);
  }

  @Override
  public void inject(AllowNotificationsVM viewModel) {
    injectAllowNotificationsVM(viewModel);
  }

  /**
   * Lets an AppRater created elsewhere receive the shared Preferences. getAppRater uses the same
   * helper for the instances it creates itself.
   */
  @Override
  public void inject(AppRater appRater) {
    injectAppRater(appRater);
  }

  /**
   * Gives App the Android injector with no registered factories and its own new SessionRepository,
   * which no other injection shares.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectSessionRepository(instance, new SessionRepository());
    return instance;
  }

  /**
   * This is the base triple repeated at the top of every view-model helper below: a resource
   * getter, an auth interactor, then Preferences. Of the three, only Preferences is the same
   * object across view models.
   */
  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * After the base triple, this adds the subscription and profile services through
   * SubscriptionVM_MembersInjector. SignInVM and SelectPlanVM use that same pair.
   */
  private SplashVM injectSplashVM(SplashVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    SubscriptionVM_MembersInjector.injectSubscriptionService(instance, getSubscriptionService());
    SubscriptionVM_MembersInjector.injectProfileService(instance, getProfileService());
    return instance;
  }

  /**
   * The knowledge base and profile services each bring their own getApi chain, so this injection
   * requests two more chains on top of the two inside AuthInteractor.
   */
  private MainVM injectMainVM(MainVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MainVM_MembersInjector.injectKnowledgeBaseService(instance, getKnowledgeBaseService());
    MainVM_MembersInjector.injectUserRepository(instance, new UserRepository());
    MainVM_MembersInjector.injectProfileService(instance, getProfileService());
    return instance;
  }

  /**
   * AuthVM, SignUpVM and ImagePickerBottomSheetVM get exactly the base triple and nothing more.
   */
  private AuthVM injectAuthVM(AuthVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  private SignUpVM injectSignUpVM(SignUpVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  private SignInVM injectSignInVM(SignInVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    SubscriptionVM_MembersInjector.injectSubscriptionService(instance, getSubscriptionService());
    SubscriptionVM_MembersInjector.injectProfileService(instance, getProfileService());
    return instance;
  }

  /**
   * RecoveryLinkVM and RestorePasswordVM each get their own ForgotPasswordService, and the two
   * never share one.
   */
  private RecoveryLinkVM injectRecoveryLinkVM(RecoveryLinkVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    RecoveryLinkVM_MembersInjector.injectForgotPasswordService(instance, getForgotPasswordService());
    return instance;
  }

  private RestorePasswordVM injectRestorePasswordVM(RestorePasswordVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    RestorePasswordVM_MembersInjector.injectForgotPasswordService(instance, getForgotPasswordService());
    return instance;
  }

  /**
   * MainActivity is filled directly, without the base triple: a FirebaseService, a new
   * UserRepository, and the same Preferences object the view models use.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectFirebaseService(instance, getFirebaseService());
    MainActivity_MembersInjector.injectUserRepository(instance, new UserRepository());
    MainActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Adds five members. The uploader, profile and subscription services each carry a separate
   * getApi chain, and the UserRepository set here differs from the one inside ProfileService.
   */
  private ProfileVM injectProfileVM(ProfileVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ProfileVM_MembersInjector.injectUserRepository(instance, new UserRepository());
    ProfileVM_MembersInjector.injectUserSubscriptionRepository(instance, new UserSubscriptionRepository());
    ProfileVM_MembersInjector.injectUploadedService(instance, getUploaderService());
    ProfileVM_MembersInjector.injectProfileService(instance, getProfileService());
    ProfileVM_MembersInjector.injectSubscriptionService(instance, getSubscriptionService());
    return instance;
  }

  /**
   * The SessionRepository set here is a different object from the two built inside
   * getSessionsInteractor, one in SessionsService and one in the interactor itself.
   */
  private SessionsVM injectSessionsVM(SessionsVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    SessionsVM_MembersInjector.injectSessionsRepository(instance, new SessionRepository());
    SessionsVM_MembersInjector.injectSessionsInteractor(instance, getSessionsInteractor());
    SessionsVM_MembersInjector.injectUserRepository(instance, new UserRepository());
    SessionsVM_MembersInjector.injectNotificationBarRepository(instance, new NotificationBarRepository());
    SessionsVM_MembersInjector.injectSessionProgramRepository(instance, new SessionProgramRepository());
    return instance;
  }

  /**
   * Only Preferences is injected, because the Context arrives through the AppRater constructor.
   */
  private AppRater injectAppRater(AppRater instance) {
    AppRater_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Gets an AppRater built by getAppRater, so the rater's Preferences is the same shared object as
   * this view model's base Preferences member.
   */
  private SessionDayVM injectSessionDayVM(SessionDayVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    SessionDayVM_MembersInjector.injectSessionRepository(instance, new SessionRepository());
    SessionDayVM_MembersInjector.injectSessionsInteractor(instance, getSessionsInteractor());
    SessionDayVM_MembersInjector.injectAppRater(instance, getAppRater());
    SessionDayVM_MembersInjector.injectProfileService(instance, getProfileService());
    return instance;
  }

  private ChangeEmailVM injectChangeEmailVM(ChangeEmailVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ChangeEmailVM_MembersInjector.injectProfileService(instance, getProfileService());
    return instance;
  }

  /**
   * Needs no service, only two new repositories, so it adds no getApi chain beyond the two inside
   * AuthInteractor.
   */
  private ScheduleVM injectScheduleVM(ScheduleVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ScheduleVM_MembersInjector.injectSessionsRepository(instance, new SessionRepository());
    ScheduleVM_MembersInjector.injectUserRepository(instance, new UserRepository());
    return instance;
  }

  private ChangePersonalInformationVM injectChangePersonalInformationVM(
      ChangePersonalInformationVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ChangePersonalInformationVM_MembersInjector.injectProfileService(instance, getProfileService());
    ChangePersonalInformationVM_MembersInjector.injectUserRepository(instance, new UserRepository());
    return instance;
  }

  /**
   * The only helper here that injects a SessionTypeRepository.
   */
  private SessionInfoVM injectSessionInfoVM(SessionInfoVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    SessionInfoVM_MembersInjector.injectSessionTypeRepository(instance, new SessionTypeRepository());
    return instance;
  }

  /**
   * The LeaderboardRepository set here is separate from the one UserService was built with, so the
   * view model and the service hold different repository objects.
   */
  private LeaderboardVM injectLeaderboardVM(LeaderboardVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    LeaderboardVM_MembersInjector.injectUserRepository(instance, new UserRepository());
    LeaderboardVM_MembersInjector.injectUserService(instance, getUserService());
    LeaderboardVM_MembersInjector.injectLeaderboardRepository(instance, new LeaderboardRepository());
    return instance;
  }

  /**
   * A dialog fragment, so it gets no base triple: just a new UserRepository and a new
   * UserTrainingStatus built with its no-argument constructor.
   */
  private CongratulationsDialogFragment injectCongratulationsDialogFragment(
      CongratulationsDialogFragment instance) {
    CongratulationsDialogFragment_MembersInjector.injectUserRepository(instance, new UserRepository());
    CongratulationsDialogFragment_MembersInjector.injectUserStatus(instance, new UserTrainingStatus());
    return instance;
  }

  /**
   * Receives CommunityService and the uploader service, each built with its own
   * CommunityRepository, plus a third CommunityRepository set directly.
   */
  private CommunityViewModel injectCommunityViewModel(CommunityViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CommunityViewModel_MembersInjector.injectSessionRepository(instance, new SessionRepository());
    CommunityViewModel_MembersInjector.injectCommunityRepository(instance, new CommunityRepository());
    CommunityViewModel_MembersInjector.injectUserRepository(instance, new UserRepository());
    CommunityViewModel_MembersInjector.injectCommunityService(instance, getCommunityService());
    CommunityViewModel_MembersInjector.injectUploadedService(instance, getUploaderService());
    return instance;
  }

  /**
   * The fragment's only member is the cache photos directory, which getNamedFile requests from
   * FilesModule on each injection.
   */
  private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
    CommunityFragment_MembersInjector.injectCachePhotosDirectory(instance, getNamedFile());
    return instance;
  }

  private MovementLibraryVM injectMovementLibraryVM(MovementLibraryVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    MovementLibraryVM_MembersInjector.injectMovementsRepository(instance, new MovementsRepository());
    MovementLibraryVM_MembersInjector.injectMovementsService(instance, getMovementsService());
    return instance;
  }

  private ChangePasswordVM injectChangePasswordVM(ChangePasswordVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ChangePasswordVM_MembersInjector.injectProfileService(instance, getProfileService());
    return instance;
  }

  private PushNotificationsVM injectPushNotificationsVM(PushNotificationsVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    PushNotificationsVM_MembersInjector.injectProfileService(instance, getProfileService());
    return instance;
  }

  /**
   * The ArticleTabRepository set here is separate from the one inside the injected
   * KnowledgeBaseService.
   */
  private KnowledgeBaseVM injectKnowledgeBaseVM(KnowledgeBaseVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    KnowledgeBaseVM_MembersInjector.injectKnowledgeBaseService(instance, getKnowledgeBaseService());
    KnowledgeBaseVM_MembersInjector.injectArticleTabRepository(instance, new ArticleTabRepository());
    return instance;
  }

  /**
   * A view, not a view model: only a fresh UserRepository is set.
   */
  private AvatarViewWithHalo injectAvatarViewWithHalo(AvatarViewWithHalo instance) {
    AvatarViewWithHalo_MembersInjector.injectUserRepository(instance, new UserRepository());
    return instance;
  }

  private ImagePickerBottomSheetVM injectImagePickerBottomSheetVM(
      ImagePickerBottomSheetVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * The ArticlesRepository set here is separate from the one the KnowledgeBaseService below was
   * built with.
   */
  private ArticlesVM injectArticlesVM(ArticlesVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ArticlesVM_MembersInjector.injectArticlesRepository(instance, new ArticlesRepository());
    ArticlesVM_MembersInjector.injectKnowledgeBaseService(instance, getKnowledgeBaseService());
    return instance;
  }

  /**
   * Gets the same subscription and profile pair as SplashVM, plus a UserRepository of its own.
   */
  private SelectPlanVM injectSelectPlanVM(SelectPlanVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    SubscriptionVM_MembersInjector.injectSubscriptionService(instance, getSubscriptionService());
    SubscriptionVM_MembersInjector.injectProfileService(instance, getProfileService());
    SelectPlanVM_MembersInjector.injectUserRepository(instance, new UserRepository());
    return instance;
  }

  private ModerationVM injectModerationVM(ModerationVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ModerationVM_MembersInjector.injectCommunityService(instance, getCommunityService());
    return instance;
  }

  /**
   * Gets both a CommunityService and a separate CommunityRepository; the service keeps its own
   * repository object.
   */
  private ReportCommentVM injectReportCommentVM(ReportCommentVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ReportCommentVM_MembersInjector.injectCommunityService(instance, getCommunityService());
    ReportCommentVM_MembersInjector.injectCommunityRepository(instance, new CommunityRepository());
    return instance;
  }

  private ContactUsVM injectContactUsVM(ContactUsVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ContactUsVM_MembersInjector.injectContactUsService(instance, getContactUsService());
    return instance;
  }

  private KnowledgeBaseContentVM injectKnowledgeBaseContentVM(KnowledgeBaseContentVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    KnowledgeBaseContentVM_MembersInjector.injectKnowledgeBaseService(instance, getKnowledgeBaseService());
    return instance;
  }

  /**
   * The notification service gets a FirebaseService with its own getApi chain and token
   * repository, separate from the one MainActivity receives.
   */
  private FirebaseNotificationService injectFirebaseNotificationService(
      FirebaseNotificationService instance) {
    FirebaseNotificationService_MembersInjector.injectFirebaseService(instance, getFirebaseService());
    return instance;
  }

  private AllowNotificationsVM injectAllowNotificationsVM(AllowNotificationsVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, getResourceGetter());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, getAuthInteractor());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AllowNotificationsVM_MembersInjector.injectProfileService(instance, getProfileService());
    return instance;
  }

  /**
   * Collects the single required input. Modules are not supplied from outside; build() creates
   * them itself.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called, and build() checks it.
     */
    private App application;

    @Override
    public Builder application(App application) {
      // Rejects null at once with a NullPointerException rather than waiting for build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Deprecated
    @Override
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming App if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Creates new module objects on each build, so two components from separate builders share
      // no modules and no memoized Context or Preferences.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new FilesModule(), application);
    }
  }
}
