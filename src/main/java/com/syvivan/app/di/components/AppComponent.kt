/*
 * Sets up the app's root Dagger graph. The builder takes the App instance and a DatabaseModule,
 * and the graph combines the app, database, network and file modules with dagger-android's support
 * injection module. Each inject method fills the @Inject fields of an object made outside the
 * graph, such as the application, an activity, a fragment, a view, a notification service or a
 * view model. That object has to call its matching method before it reads those fields.
 */
package com.syvivan.app.di.components

import com.syvivan.app.App
import com.syvivan.app.data.notifications.FirebaseNotificationService
import com.syvivan.app.di.modules.AppModule
import com.syvivan.app.di.modules.DatabaseModule
import com.syvivan.app.di.modules.FilesModule
import com.syvivan.app.di.modules.NetworkModule
import com.syvivan.app.ui.activity.login.AuthVM
import com.syvivan.app.ui.activity.main.MainActivity
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.activity.selectPlan.SelectPlanVM
import com.syvivan.app.ui.activity.splash.SplashVM
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.AppRater
import com.syvivan.app.ui.fragment.allowNotifications.AllowNotificationsVM
import com.syvivan.app.ui.fragment.changeEmail.ChangeEmailVM
import com.syvivan.app.ui.fragment.changePassword.ChangePasswordVM
import com.syvivan.app.ui.fragment.community.CommunityFragment
import com.syvivan.app.ui.fragment.community.CommunityViewModel
import com.syvivan.app.ui.fragment.community.report.ModerationVM
import com.syvivan.app.ui.fragment.community.report.ReportCommentVM
import com.syvivan.app.ui.fragment.congratulations.dialog.CongratulationsDialogFragment
import com.syvivan.app.ui.fragment.contactUs.ContactUsVM
import com.syvivan.app.ui.fragment.forgotPassword.RecoveryLinkVM
import com.syvivan.app.ui.fragment.knowledgeBase.KnowledgeBaseVM
import com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent.KnowledgeBaseContentVM
import com.syvivan.app.ui.fragment.knowledgeBase.viewPager.ArticlesVM
import com.syvivan.app.ui.fragment.leaderboard.LeaderboardVM
import com.syvivan.app.ui.fragment.personalInformation.ChangePersonalInformationVM
import com.syvivan.app.ui.fragment.profile.ImagePickerBottomSheetVM
import com.syvivan.app.ui.fragment.profile.ProfileVM
import com.syvivan.app.ui.fragment.pushNotificationsSettings.PushNotificationsVM
import com.syvivan.app.ui.fragment.restorePassword.RestorePasswordVM
import com.syvivan.app.ui.fragment.schedule.ScheduleVM
import com.syvivan.app.ui.fragment.sessions.SessionsVM
import com.syvivan.app.ui.fragment.sessions.info.SessionInfoVM
import com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayVM
import com.syvivan.app.ui.fragment.signin.SignInVM
import com.syvivan.app.ui.fragment.signup.SignUpVM
import com.syvivan.app.ui.fragment.video.MovementLibraryVM
import com.syvivan.app.ui.view.AvatarViewWithHalo
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Singleton-scoped bindings, such as AppModule's Application and Context, are created once per
 * component instance. Unscoped providers, such as NetworkModule's, run again on every request.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        DatabaseModule::class,
        NetworkModule::class,
        FilesModule::class
    ]
)
interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * Binds App into the graph, and AppModule turns it into Application and Context. build()
         * throws IllegalStateException if this was never called.
         */
        fun application(@BindsInstance application: App): Builder
        /**
         * If this is skipped, Dagger creates the module itself only when it has a usable
         * no-argument constructor. Otherwise build() throws IllegalStateException.
         */
        fun databaseModule(databaseModule: DatabaseModule): Builder
        fun build(): AppComponent
    }

    /**
     * Members injection follows the declared parameter type. It fills fields declared in that type
     * and its supertypes, never fields added by subclasses.
     */
    fun inject(app: App)

    fun inject(firebaseNotificationService: FirebaseNotificationService)

    fun inject(loginVM: AuthVM)

    fun inject(mainActivity: MainActivity)

    fun inject(mainVM: MainVM)

    fun inject(selectPlanVM: SelectPlanVM)

    fun inject(splashVM: SplashVM)

    fun inject(baseViewModel: BaseViewModel)

    fun inject(appRater: AppRater)

    fun inject(allowNotificationsVM: AllowNotificationsVM)

    fun inject(changeEmailVM: ChangeEmailVM)

    fun inject(changePasswordVM: ChangePasswordVM)

    fun inject(communityFragment: CommunityFragment)

    fun inject(communityVM: CommunityViewModel)

    fun inject(moderationVM: ModerationVM)

    fun inject(reportCommentVM: ReportCommentVM)

    fun inject(congratulationsFragment: CongratulationsDialogFragment)

    fun inject(contactUsVM: ContactUsVM)

    fun inject(recoveryLinkVM: RecoveryLinkVM)

    fun inject(knowledgeBaseVM: KnowledgeBaseVM)

    fun inject(knowledgeBaseArticleContentVM: KnowledgeBaseContentVM)

    fun inject(articlesVM: ArticlesVM)

    fun inject(leaderboardVM: LeaderboardVM)

    fun inject(changePersonalInformationVM: ChangePersonalInformationVM)

    fun inject(imagePickerBottomSheetVM: ImagePickerBottomSheetVM)

    fun inject(profileVM: ProfileVM)

    fun inject(pushNotificationsVM: PushNotificationsVM)

    fun inject(restorePasswordVM: RestorePasswordVM)

    fun inject(scheduleVM: ScheduleVM)

    fun inject(sessionsVM: SessionsVM)

    fun inject(sessionInfoVM: SessionInfoVM)

    fun inject(sessionDayVM: SessionDayVM)

    fun inject(signInVM: SignInVM)

    fun inject(signUpVM: SignUpVM)

    fun inject(movementLibraryVM: MovementLibraryVM)

    /**
     * Views are inflated outside Dagger, so their injected fields stay unset until this method
     * runs.
     */
    fun inject(avatarViewWithHalo: AvatarViewWithHalo)
}
