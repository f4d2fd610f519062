/*
 * Turns Android layout resource IDs and root-view tags into binding objects for 49 layouts. A
 * static SparseIntArray maps each R.layout ID to a local constant. getDataBinder switches on that
 * constant, checks the root view's tag and builds the matching BindingImpl. getLayoutId runs the
 * reverse path, from a tag string back to the R.layout ID, and convertBrIdToString turns a binding
 * variable index into its name. collectDependencies hands back one more mapper to be consulted.
 * All tables are filled in static initializers and only read afterwards.
 */
package com.syvivan.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvivan.app.databinding.ActivityMainBindingImpl;
import com.syvivan.app.databinding.ActivityOnBoardingBindingImpl;
import com.syvivan.app.databinding.AvatarViewWithHaloBindingImpl;
import com.syvivan.app.databinding.ChangeAvatarPhotoBottomSheetBindingImpl;
import com.syvivan.app.databinding.CommentInputLayoutBindingImpl;
import com.syvivan.app.databinding.FragmentAllArticlesBindingImpl;
import com.syvivan.app.databinding.FragmentAllowNotificationsBindingImpl;
import com.syvivan.app.databinding.FragmentChangeEmailBindingImpl;
import com.syvivan.app.databinding.FragmentChangePasswordBindingImpl;
import com.syvivan.app.databinding.FragmentChangePersonalInformationBindingImpl;
import com.syvivan.app.databinding.FragmentCommunityBindingImpl;
import com.syvivan.app.databinding.FragmentContactUsBindingImpl;
import com.syvivan.app.databinding.FragmentKnowledgeBaseBindingImpl;
import com.syvivan.app.databinding.FragmentKnowledgeBaseContentBindingImpl;
import com.syvivan.app.databinding.FragmentLeaderboardBindingImpl;
import com.syvivan.app.databinding.FragmentModerationBindingImpl;
import com.syvivan.app.databinding.FragmentMovementLibraryBindingImpl;
import com.syvivan.app.databinding.FragmentProfileBindingImpl;
import com.syvivan.app.databinding.FragmentPushNotificationsBindingImpl;
import com.syvivan.app.databinding.FragmentRecoveryLinkBindingImpl;
import com.syvivan.app.databinding.FragmentReportCommentBindingImpl;
import com.syvivan.app.databinding.FragmentRestorePasswordBindingImpl;
import com.syvivan.app.databinding.FragmentScheduleBindingImpl;
import com.syvivan.app.databinding.FragmentSelectPlanBindingImpl;
import com.syvivan.app.databinding.FragmentSelectProgramBindingImpl;
import com.syvivan.app.databinding.FragmentSessionDayBindingImpl;
import com.syvivan.app.databinding.FragmentSessionInfoBindingImpl;
import com.syvivan.app.databinding.FragmentSessionsBindingImpl;
import com.syvivan.app.databinding.FragmentSignInBindingImpl;
import com.syvivan.app.databinding.FragmentSignUpBindingImpl;
import com.syvivan.app.databinding.FragmentWelcomeBindingImpl;
import com.syvivan.app.databinding.MovementItemBindingImpl;
import com.syvivan.app.databinding.NotificationBarBindingImpl;
import com.syvivan.app.databinding.PhotoPickerBottomSheetBindingImpl;
import com.syvivan.app.databinding.ProgressLayoutDarkBindingImpl;
import com.syvivan.app.databinding.ProgressLayoutLightBindingImpl;
import com.syvivan.app.databinding.ScheduleListItemBindingImpl;
import com.syvivan.app.databinding.SessionProgramItemBindingImpl;
import com.syvivan.app.databinding.SessionTabLayoutBindingImpl;
import com.syvivan.app.databinding.ToolbarBindingImpl;
import com.syvivan.app.databinding.ToolbarDarkBindingImpl;
import com.syvivan.app.databinding.ToolbarDarkSelectPlanBindingImpl;
import com.syvivan.app.databinding.ToolbarSingleLineBindingImpl;
import com.syvivan.app.databinding.ToolbarWhiteBindingImpl;
import com.syvivan.app.databinding.ToolbarWithButtonBindingImpl;
import com.syvivan.app.databinding.ToolbarWithDoubleLineTitleBindingImpl;
import com.syvivan.app.databinding.TrainingItemBindingImpl;
import com.syvivan.app.databinding.ViewPasswordValidatorBindingImpl;
import com.syvivan.app.databinding.ViewPasswordValidatorLightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 /**
  * The class keeps no per-instance state: every method reads only the static tables declared here
  * or in the two nested classes, so all instances answer alike.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 49 with no gaps and no zero. Zero stays free because
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown resource ID, and getDataBinder treats
   * anything not above 0 as not handled. A new layout needs four things to agree: a constant here,
   * an entry in the lookup, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  private static final int LAYOUT_AVATARVIEWWITHHALO = 3;

  private static final int LAYOUT_CHANGEAVATARPHOTOBOTTOMSHEET = 4;

  private static final int LAYOUT_COMMENTINPUTLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTALLARTICLES = 6;

  private static final int LAYOUT_FRAGMENTALLOWNOTIFICATIONS = 7;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 8;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 9;

  private static final int LAYOUT_FRAGMENTCHANGEPERSONALINFORMATION = 10;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 11;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 12;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEBASE = 13;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEBASECONTENT = 14;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 15;

  private static final int LAYOUT_FRAGMENTMODERATION = 16;

  private static final int LAYOUT_FRAGMENTMOVEMENTLIBRARY = 17;

  private static final int LAYOUT_FRAGMENTPROFILE = 18;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONS = 19;

  private static final int LAYOUT_FRAGMENTRECOVERYLINK = 20;

  private static final int LAYOUT_FRAGMENTREPORTCOMMENT = 21;

  private static final int LAYOUT_FRAGMENTRESTOREPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 23;

  private static final int LAYOUT_FRAGMENTSELECTPLAN = 24;

  private static final int LAYOUT_FRAGMENTSELECTPROGRAM = 25;

  private static final int LAYOUT_FRAGMENTSESSIONDAY = 26;

  private static final int LAYOUT_FRAGMENTSESSIONINFO = 27;

  private static final int LAYOUT_FRAGMENTSESSIONS = 28;

  private static final int LAYOUT_FRAGMENTSIGNIN = 29;

  private static final int LAYOUT_FRAGMENTSIGNUP = 30;

  private static final int LAYOUT_FRAGMENTWELCOME = 31;

  /**
   * Each layout gets its own constant even when names share a prefix. The constant only selects
   * the switch case; the tag check inside that case decides whether a binding is built.
   */
  private static final int LAYOUT_MOVEMENTITEM = 32;

  private static final int LAYOUT_NOTIFICATIONBAR = 33;

  private static final int LAYOUT_PHOTOPICKERBOTTOMSHEET = 34;

  private static final int LAYOUT_PROGRESSLAYOUTDARK = 35;

  private static final int LAYOUT_PROGRESSLAYOUTLIGHT = 36;

  private static final int LAYOUT_SCHEDULELISTITEM = 37;

  private static final int LAYOUT_SESSIONPROGRAMITEM = 38;

  private static final int LAYOUT_SESSIONTABLAYOUT = 39;

  /**
   * The toolbar layouts take constants 40 to 46, one per layout file, so each variant is built as
   * its own binding class.
   */
  private static final int LAYOUT_TOOLBAR = 40;

  private static final int LAYOUT_TOOLBARDARK = 41;

  private static final int LAYOUT_TOOLBARDARKSELECTPLAN = 42;

  private static final int LAYOUT_TOOLBARSINGLELINE = 43;

  private static final int LAYOUT_TOOLBARWHITE = 44;

  private static final int LAYOUT_TOOLBARWITHBUTTON = 45;

  private static final int LAYOUT_TOOLBARWITHDOUBLELINETITLE = 46;

  private static final int LAYOUT_TRAININGITEM = 47;

  private static final int LAYOUT_VIEWPASSWORDVALIDATOR = 48;

  private static final int LAYOUT_VIEWPASSWORDVALIDATORLIGHT = 49;

  /**
   * Maps an R.layout resource ID to the local constant above. The initial capacity of 49 equals
   * the number of entries put in the static block. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so each lookup costs a handful of comparisons over the 49 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each put pairs one layout resource with its constant. A layout left out here is never bound
    // by getDataBinder even if its case exists, because the lookup yields 0 and the method returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.avatar_view_with_halo, LAYOUT_AVATARVIEWWITHHALO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.change_avatar_photo_bottom_sheet, LAYOUT_CHANGEAVATARPHOTOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.comment_input_layout, LAYOUT_COMMENTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_all_articles, LAYOUT_FRAGMENTALLARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_allow_notifications, LAYOUT_FRAGMENTALLOWNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_change_personal_information, LAYOUT_FRAGMENTCHANGEPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_knowledge_base, LAYOUT_FRAGMENTKNOWLEDGEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_knowledge_base_content, LAYOUT_FRAGMENTKNOWLEDGEBASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_moderation, LAYOUT_FRAGMENTMODERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_movement_library, LAYOUT_FRAGMENTMOVEMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_push_notifications, LAYOUT_FRAGMENTPUSHNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_recovery_link, LAYOUT_FRAGMENTRECOVERYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_report_comment, LAYOUT_FRAGMENTREPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_restore_password, LAYOUT_FRAGMENTRESTOREPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_select_plan, LAYOUT_FRAGMENTSELECTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_select_program, LAYOUT_FRAGMENTSELECTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_session_day, LAYOUT_FRAGMENTSESSIONDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_session_info, LAYOUT_FRAGMENTSESSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_sessions, LAYOUT_FRAGMENTSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.movement_item, LAYOUT_MOVEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.notification_bar, LAYOUT_NOTIFICATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.photo_picker_bottom_sheet, LAYOUT_PHOTOPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.progress_layout_dark, LAYOUT_PROGRESSLAYOUTDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.progress_layout_light, LAYOUT_PROGRESSLAYOUTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.schedule_list_item, LAYOUT_SCHEDULELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.session_program_item, LAYOUT_SESSIONPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.session_tab_layout, LAYOUT_SESSIONTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.toolbar_dark, LAYOUT_TOOLBARDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.toolbar_dark_select_plan, LAYOUT_TOOLBARDARKSELECTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.toolbar_single_line, LAYOUT_TOOLBARSINGLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.toolbar_white, LAYOUT_TOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.toolbar_with_button, LAYOUT_TOOLBARWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.toolbar_with_double_line_title, LAYOUT_TOOLBARWITHDOUBLELINETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.training_item, LAYOUT_TRAININGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.view_password_validator, LAYOUT_VIEWPASSWORDVALIDATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvivan.app.R.layout.view_password_validator_light, LAYOUT_VIEWPASSWORDVALIDATORLIGHT);
  }

  /**
   * Builds the binding for a single-root layout. The resource ID is first narrowed to a local
   * constant and the root view's tag is read; the switch then picks a case by constant and checks
   * the tag against the one string that case expects. For example, R.layout.fragment_profile gives
   * 18, and case LAYOUT_FRAGMENTPROFILE accepts only the tag "layout/fragment_profile_0". A view
   * carrying that tag yields a new FragmentProfileBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID that was never put in the lookup comes back as 0, the SparseIntArray default. The test
    // below therefore also filters out every layout this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; unknown ones reach the final return null without
      // touching the view. A known layout whose root view has no tag fails at once with a
      // RuntimeException instead of entering a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return, 1 to 49, has a case, and no case falls through: each
      // one either returns a binding or throws. Tags are compared with equals on a constant
      // string, so the match must be exact. A tag naming another layout, or a tag object that is
      // not that String, throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // This string is the same key that InnerLayoutIdLookup maps back to
          // R.layout.activity_main, so getLayoutId and this case agree on which tag marks the
          // layout.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Throwing here, instead of returning null as for unknown layouts, lets a caller tell a
          // known layout with a wrong tag apart from a layout this mapper does not handle.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually found, so the
          // mismatch is visible from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARVIEWWITHHALO: {
          if ("layout/avatar_view_with_halo_0".equals(tag)) {
            return new AvatarViewWithHaloBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_view_with_halo is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEAVATARPHOTOBOTTOMSHEET: {
          if ("layout/change_avatar_photo_bottom_sheet_0".equals(tag)) {
            return new ChangeAvatarPhotoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_avatar_photo_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTINPUTLAYOUT: {
          if ("layout/comment_input_layout_0".equals(tag)) {
            return new CommentInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLARTICLES: {
          if ("layout/fragment_all_articles_0".equals(tag)) {
            return new FragmentAllArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOWNOTIFICATIONS: {
          if ("layout/fragment_allow_notifications_0".equals(tag)) {
            return new FragmentAllowNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allow_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPERSONALINFORMATION: {
          // Long layout names need no special handling: the tag is still just the layout name
          // wrapped in the same prefix and suffix, compared as a whole.
          if ("layout/fragment_change_personal_information_0".equals(tag)) {
            return new FragmentChangePersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEBASE: {
          if ("layout/fragment_knowledge_base_0".equals(tag)) {
            return new FragmentKnowledgeBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEBASECONTENT: {
          if ("layout/fragment_knowledge_base_content_0".equals(tag)) {
            return new FragmentKnowledgeBaseContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_base_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODERATION: {
          if ("layout/fragment_moderation_0".equals(tag)) {
            return new FragmentModerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moderation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVEMENTLIBRARY: {
          if ("layout/fragment_movement_library_0".equals(tag)) {
            return new FragmentMovementLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movement_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHNOTIFICATIONS: {
          if ("layout/fragment_push_notifications_0".equals(tag)) {
            return new FragmentPushNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYLINK: {
          if ("layout/fragment_recovery_link_0".equals(tag)) {
            return new FragmentRecoveryLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTCOMMENT: {
          if ("layout/fragment_report_comment_0".equals(tag)) {
            return new FragmentReportCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTOREPASSWORD: {
          if ("layout/fragment_restore_password_0".equals(tag)) {
            return new FragmentRestorePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPLAN: {
          if ("layout/fragment_select_plan_0".equals(tag)) {
            return new FragmentSelectPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPROGRAM: {
          if ("layout/fragment_select_program_0".equals(tag)) {
            return new FragmentSelectProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONDAY: {
          if ("layout/fragment_session_day_0".equals(tag)) {
            return new FragmentSessionDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONINFO: {
          if ("layout/fragment_session_info_0".equals(tag)) {
            return new FragmentSessionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONS: {
          if ("layout/fragment_sessions_0".equals(tag)) {
            return new FragmentSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // From here on, the item, sheet and widget layouts follow the same check-then-throw shape
        // as the screen layouts above, each with its own exact tag.
        case  LAYOUT_MOVEMENTITEM: {
          if ("layout/movement_item_0".equals(tag)) {
            return new MovementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONBAR: {
          if ("layout/notification_bar_0".equals(tag)) {
            return new NotificationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOPICKERBOTTOMSHEET: {
          if ("layout/photo_picker_bottom_sheet_0".equals(tag)) {
            return new PhotoPickerBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_picker_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUTDARK: {
          if ("layout/progress_layout_dark_0".equals(tag)) {
            return new ProgressLayoutDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUTLIGHT: {
          if ("layout/progress_layout_light_0".equals(tag)) {
            return new ProgressLayoutLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout_light is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULELISTITEM: {
          if ("layout/schedule_list_item_0".equals(tag)) {
            return new ScheduleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONPROGRAMITEM: {
          if ("layout/session_program_item_0".equals(tag)) {
            return new SessionProgramItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_program_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONTABLAYOUT: {
          if ("layout/session_tab_layout_0".equals(tag)) {
            return new SessionTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_tab_layout is invalid. Received: " + tag);
        }
        // "layout/toolbar_0" matches only the plain toolbar layout, not toolbar_dark or
        // toolbar_white, because the comparison is on the whole string, not on a prefix.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDARK: {
          if ("layout/toolbar_dark_0".equals(tag)) {
            return new ToolbarDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDARKSELECTPLAN: {
          if ("layout/toolbar_dark_select_plan_0".equals(tag)) {
            return new ToolbarDarkSelectPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dark_select_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSINGLELINE: {
          if ("layout/toolbar_single_line_0".equals(tag)) {
            return new ToolbarSingleLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_single_line is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWHITE: {
          if ("layout/toolbar_white_0".equals(tag)) {
            return new ToolbarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHBUTTON: {
          if ("layout/toolbar_with_button_0".equals(tag)) {
            return new ToolbarWithButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_button is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHDOUBLELINETITLE: {
          if ("layout/toolbar_with_double_line_title_0".equals(tag)) {
            return new ToolbarWithDoubleLineTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_double_line_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAININGITEM: {
          if ("layout/training_item_0".equals(tag)) {
            return new TrainingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for training_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSWORDVALIDATOR: {
          if ("layout/view_password_validator_0".equals(tag)) {
            return new ViewPasswordValidatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_password_validator is invalid. Received: " + tag);
        }
        // This is the last case, for constant 49. A layout added after it needs its own case of
        // the same shape, or a known ID would leave the switch and return null.
        case  LAYOUT_VIEWPASSWORDVALIDATORLIGHT: {
          if ("layout/view_password_validator_light_0".equals(tag)) {
            return new ViewPasswordValidatorLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_password_validator_light is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId is absent from the lookup, since every case above returns
    // or throws. The null tells the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout given as several root views. Null or empty input returns null before any
   * lookup. No layout here has a multi-root case, so every path ends in null. For a known layout,
   * the first view's tag is still required, and a missing tag raises a RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element of the array is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string such as
   * "layout/toolbar_dark_0" into R.layout.toolbar_dark. Null and unknown tags both give 0, which
   * keeps the same meaning of "no layout" as the lookup above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means InnerLayoutIdLookup is not loaded for a null tag, since
    // a nested class is initialized only on its first use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing it would throw NullPointerException, so
    // null is turned into 0 before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name, for example 14 into "viewModel" and 5 into
   * "model". An index outside 0..14 gets null, the SparseArray default, which is passed to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to be consulted beside this one: here only the base adapters mapper from
   * the data binding library, as a fresh instance on each call. The list capacity of 1 matches
   * that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variables, indexed by the integer IDs the bindings use. As a
   * nested static class it is initialized on first use by convertBrIdToString, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 matches the indices 0 to 14 filled below, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Index 0 is "_all", which the data binding library uses to mean every variable at once, not
      // one named property.
      sKeys.put(0, "_all");
      // The remaining names are in alphabetical order, so each index follows from where its name
      // sorts; adding a name in the middle would shift every later index.
      sKeys.put(1, "activity");
      sKeys.put(2, "backClickListener");
      sKeys.put(3, "callback");
      sKeys.put(4, "firstLine");
      sKeys.put(5, "model");
      sKeys.put(6, "movement");
      sKeys.put(7, "passwordForm");
      sKeys.put(8, "position");
      sKeys.put(9, "rightClickListener");
      sKeys.put(10, "secondLine");
      sKeys.put(11, "session");
      sKeys.put(12, "title");
      sKeys.put(13, "training");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Maps each layout's root tag string to its R.layout ID, the inverse of the tag checks in
   * getDataBinder. Keys must stay identical to the strings in the switch cases, or a tag accepted
   * there would map to 0 here. Like InnerBrLookup, this class is initialized on first use, here by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 49 is the count of tags put below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is the layout name with a "layout/" prefix and a "_0" suffix, the same form
      // getDataBinder compares against. The value is the layout resource of the same name.
      sKeys.put("layout/activity_main_0", com.syvivan.app.R.layout.activity_main);
      sKeys.put("layout/activity_on_boarding_0", com.syvivan.app.R.layout.activity_on_boarding);
      sKeys.put("layout/avatar_view_with_halo_0", com.syvivan.app.R.layout.avatar_view_with_halo);
      sKeys.put("layout/change_avatar_photo_bottom_sheet_0", com.syvivan.app.R.layout.change_avatar_photo_bottom_sheet);
      sKeys.put("layout/comment_input_layout_0", com.syvivan.app.R.layout.comment_input_layout);
      sKeys.put("layout/fragment_all_articles_0", com.syvivan.app.R.layout.fragment_all_articles);
      sKeys.put("layout/fragment_allow_notifications_0", com.syvivan.app.R.layout.fragment_allow_notifications);
      sKeys.put("layout/fragment_change_email_0", com.syvivan.app.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_password_0", com.syvivan.app.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_personal_information_0", com.syvivan.app.R.layout.fragment_change_personal_information);
      sKeys.put("layout/fragment_community_0", com.syvivan.app.R.layout.fragment_community);
      sKeys.put("layout/fragment_contact_us_0", com.syvivan.app.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_knowledge_base_0", com.syvivan.app.R.layout.fragment_knowledge_base);
      sKeys.put("layout/fragment_knowledge_base_content_0", com.syvivan.app.R.layout.fragment_knowledge_base_content);
      sKeys.put("layout/fragment_leaderboard_0", com.syvivan.app.R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_moderation_0", com.syvivan.app.R.layout.fragment_moderation);
      sKeys.put("layout/fragment_movement_library_0", com.syvivan.app.R.layout.fragment_movement_library);
      sKeys.put("layout/fragment_profile_0", com.syvivan.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_push_notifications_0", com.syvivan.app.R.layout.fragment_push_notifications);
      sKeys.put("layout/fragment_recovery_link_0", com.syvivan.app.R.layout.fragment_recovery_link);
      sKeys.put("layout/fragment_report_comment_0", com.syvivan.app.R.layout.fragment_report_comment);
      sKeys.put("layout/fragment_restore_password_0", com.syvivan.app.R.layout.fragment_restore_password);
      sKeys.put("layout/fragment_schedule_0", com.syvivan.app.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_select_plan_0", com.syvivan.app.R.layout.fragment_select_plan);
      sKeys.put("layout/fragment_select_program_0", com.syvivan.app.R.layout.fragment_select_program);
      sKeys.put("layout/fragment_session_day_0", com.syvivan.app.R.layout.fragment_session_day);
      sKeys.put("layout/fragment_session_info_0", com.syvivan.app.R.layout.fragment_session_info);
      sKeys.put("layout/fragment_sessions_0", com.syvivan.app.R.layout.fragment_sessions);
      sKeys.put("layout/fragment_sign_in_0", com.syvivan.app.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", com.syvivan.app.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_welcome_0", com.syvivan.app.R.layout.fragment_welcome);
      sKeys.put("layout/movement_item_0", com.syvivan.app.R.layout.movement_item);
      sKeys.put("layout/notification_bar_0", com.syvivan.app.R.layout.notification_bar);
      sKeys.put("layout/photo_picker_bottom_sheet_0", com.syvivan.app.R.layout.photo_picker_bottom_sheet);
      sKeys.put("layout/progress_layout_dark_0", com.syvivan.app.R.layout.progress_layout_dark);
      sKeys.put("layout/progress_layout_light_0", com.syvivan.app.R.layout.progress_layout_light);
      sKeys.put("layout/schedule_list_item_0", com.syvivan.app.R.layout.schedule_list_item);
      sKeys.put("layout/session_program_item_0", com.syvivan.app.R.layout.session_program_item);
      sKeys.put("layout/session_tab_layout_0", com.syvivan.app.R.layout.session_tab_layout);
      sKeys.put("layout/toolbar_0", com.syvivan.app.R.layout.toolbar);
      sKeys.put("layout/toolbar_dark_0", com.syvivan.app.R.layout.toolbar_dark);
      sKeys.put("layout/toolbar_dark_select_plan_0", com.syvivan.app.R.layout.toolbar_dark_select_plan);
      sKeys.put("layout/toolbar_single_line_0", com.syvivan.app.R.layout.toolbar_single_line);
      sKeys.put("layout/toolbar_white_0", com.syvivan.app.R.layout.toolbar_white);
      sKeys.put("layout/toolbar_with_button_0", com.syvivan.app.R.layout.toolbar_with_button);
      sKeys.put("layout/toolbar_with_double_line_title_0", com.syvivan.app.R.layout.toolbar_with_double_line_title);
      sKeys.put("layout/training_item_0", com.syvivan.app.R.layout.training_item);
      sKeys.put("layout/view_password_validator_0", com.syvivan.app.R.layout.view_password_validator);
      sKeys.put("layout/view_password_validator_light_0", com.syvivan.app.R.layout.view_password_validator_light);
    }
  }
}
