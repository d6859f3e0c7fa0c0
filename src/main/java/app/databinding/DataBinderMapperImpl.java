/*
 * Resolves layout resource ids to the ViewDataBinding subclasses built for them, and resolves
 * root-view tags back to layout ids. LAYOUT_IDS turns each R.layout id into a dense index from 1
 * to 148, and getDataBinder reads the root view's tag and then switches on that index. Indices 1
 * to 50 and 51 to 100 are handled in two inline switches, and 101 to 148 are passed with the tag
 * to getDataBinderForTag. Every index accepts one fixed tag string and constructs one binding
 * class; a missing tag raises RuntimeException and any other tag raises IllegalArgumentException.
 * getLayoutId reverses the lookup through reflection on R.layout, convertBrIdToString finds a BR
 * field name by its value, and LAYOUT_IDS, written once in the static initializer, is the only
 * shared state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.R;

import app.ui.binding.AccountBinding;
import app.ui.binding.ActivityPaymentsCommentsBinding;
import app.ui.binding.AddBusinessBinding;
import app.ui.binding.AuthenticationBinding;
import app.ui.binding.AuthenticationFrameBinding;
import app.ui.binding.ClientDetailBinding2;
import app.ui.binding.ContactDetailBinding2;
import app.ui.binding.FileListBinding2;
import app.ui.binding.GeneralPreferencesBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.PaymentIntegrationsBindingImpl;
import app.ui.binding.RecurringProfilesBinding;
import app.ui.binding.RecurringProfileDetailBinding;
import app.ui.binding.SavedItemsBinding;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.SelectCategoryItemBinding;
import app.ui.binding.SelectClientBinding;
import app.ui.binding.StatementsBinding;
import app.ui.binding.StatementCommentDetailBinding;
import app.ui.binding.StatementDetailBinding5;
import app.ui.binding.StatementEmailBinding;
import app.ui.binding.StatementPaymentDetailBinding;
import app.ui.binding.StatementPreferencesBinding2;
import app.ui.binding.ToolbarTabPagerBindingImpl;
import app.ui.binding.TemplateEmailBinding;
import app.ui.binding.TrackerDetailBinding;
import app.ui.binding.TrashBinding;
import app.ui.binding.ClientDetailBinding;
import app.ui.binding.AddLineItemBinding;
import app.ui.binding.AddNewItemBinding;
import app.ui.binding.BusinessSettingsBinding;
import app.ui.binding.BusinessSwitcherBinding;
import app.ui.binding.CategoryDetailBinding;
import app.ui.binding.CategoryItemsBinding;
import app.ui.binding.SubscriptionPlansBinding;
import app.ui.binding.ClientDetailBinding3;
import app.ui.binding.RefreshListBinding3Impl;
import app.ui.binding.ClientsBinding;
import app.ui.binding.ContactDetailBinding;
import app.ui.binding.FragmentContactListBinding;
import app.ui.binding.AddBusinessBinding2;
import app.ui.binding.DueDateChooserBinding;
import app.ui.binding.EmailEditBinding;
import app.ui.binding.FileListBinding;
import app.ui.binding.StatementsFilterBinding;
import app.ui.binding.FrequencySelectorBinding;
import app.ui.binding.GeneralPreferenceSelectorBinding;
import app.ui.binding.GeneralPreferencesBindingImpl;
import app.ui.binding.HomeBinding;
import app.ui.binding.MoreScreenBinding;
import app.ui.binding.MoreActionBinding2Impl;
import app.ui.binding.BrameNixBinding;
import app.ui.binding.FragmentNumberSelectorBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.SelectorBinding;
import app.ui.binding.MoreActionBinding;
import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.FeatureLockedListBinding;
import app.ui.binding.ResetPasswordBinding;
import app.ui.binding.SelectTypeBinding;
import app.ui.binding.SelectorSheetBindingImpl;
import app.ui.binding.SetPasswordBinding;
import app.ui.binding.SignInBindingImpl;
import app.ui.binding.SignUpBinding;
import app.ui.binding.StatementActionsBinding;
import app.ui.binding.FragmentStatementActivityListBinding;
import app.ui.binding.SwipeEditBinding;
import app.ui.binding.LockableRecyclerBinding;
import app.ui.binding.StatementDetailBinding3;
import app.ui.binding.StatementListBinding;
import app.ui.binding.PaymentDetailBinding;
import app.ui.binding.RefreshListBinding2;
import app.ui.binding.StatementPreferencesBinding;
import app.ui.binding.AutoPaymentSettingsBinding;
import app.ui.binding.SubscriptionDetailBinding;
import app.ui.binding.PlanItemBinding;
import app.ui.binding.ItemEditorBinding;
import app.ui.binding.ThemeSelectorBinding;
import app.ui.binding.TrackerDetailBinding2;
import app.ui.binding.TrackingBinding;
import app.ui.binding.RecyclerRefreshBinding;
import app.ui.binding.ListRefreshBinding;
import app.ui.binding.UnitSelectorBinding;
import app.ui.binding.ResetPasswordTitleBinding;
import app.ui.binding.SubscriptionPlanBinding;
import app.ui.binding.LineItemChipBinding;
import app.ui.binding.InvoiceEditBinding;
import app.ui.binding.LineItemEditorBinding;
import app.ui.binding.LineItemEditorBinding2;
import app.ui.binding.PricingItemBinding;
import app.ui.binding.ReceiptBinding;
import app.ui.binding.ItemLayoutBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.BusinessItemBinding;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.StatementSummaryBinding2;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.ContactItemBinding;
import app.ui.binding.BusinessItemBinding2;
import app.ui.binding.ItemSelectionBinding;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.SavedFileItemBinding;
import app.ui.binding.SummaryItemBinding;
import app.ui.binding.LabelBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.LabelTextBinding;
import app.ui.binding.ItemHeaderBinding;
import app.ui.binding.IconLabelBinding;
import app.ui.binding.IconLabelBinding2;
import app.ui.binding.ItemIconBinding;
import app.ui.binding.SingleLabelBinding;
import app.ui.binding.TextItemBinding2;
import app.ui.binding.ItemLineExpenseContainerBinding;
import app.ui.binding.TitleTextBinding2;
import app.ui.binding.ItemProfileDetailListItemBinding;
import app.ui.binding.ItemLineMileageBinding;
import app.ui.binding.TimeLineBinding;
import app.ui.binding.ItemPricingBinding;
import app.ui.binding.RecurringProfileDetailBinding2;
import app.ui.binding.RecurringProfileEditBinding;
import app.ui.binding.StatementDetailBinding4;
import app.ui.binding.SummaryItemBinding2;
import app.ui.binding.ItemLabelBinding;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.ClientItemBinding;
import app.ui.binding.ItemIconTextBinding;
import app.ui.binding.DetailRowBinding3;
import app.ui.binding.ItemStatementBinding;
import app.ui.binding.SavedItemBinding;
import app.ui.binding.StatementDetailBinding;
import app.ui.binding.StatementDetailBinding2;
import app.ui.binding.CategoryTextBinding;
import app.ui.binding.ItemPricingFrameBinding;
import app.ui.binding.StatementItemBinding;
import app.ui.binding.ItemLineExpenseBinding;
import app.ui.binding.LineItemsBinding;
import app.ui.binding.ItemMileageBinding;
import app.ui.binding.ItemLineTimeHostBinding;
import app.ui.binding.ItemStatusBinding;
import app.ui.binding.CardDetailsBinding;
import app.ui.binding.ItemTrackerMileageBinding;
import app.ui.binding.ItemCheckableBinding;
import app.ui.binding.TrashItemBinding;
import app.ui.binding.ItemSelectorBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.ToolbarSearchBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Has no instance fields, so every instance answers the same way. For a layout to resolve, four
 * things must agree: its LAYOUT_IDS entry, a case label in getDataBinder or getDataBinderForTag,
 * and the bounds 50, 100 and 148 that route each index to one of those switches.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to its index in the switch tables below.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(148);

  static {
    // Indices run from 1 to 148 with no gaps, in the same order as the case labels in getDataBinder and
    // getDataBinderForTag. Renumbering an entry means renumbering its case too, or a layout will
    // be paired with another layout's binding. Index 0 must stay unused because it is the
    // not-found value of SparseIntArray.get.
    LAYOUT_IDS.put(R.layout.activity_account, 1);
    // Keys are R.layout resource ids, which are scattered ints, so the switches work on these
    // dense 1-to-148 values instead. Entries are written only here, inside the static initializer.
    // The JVM finishes that initializer before any thread can use the class, so later concurrent
    // reads of this SparseIntArray see all 148 entries even though it has no locking of its own.
    LAYOUT_IDS.put(R.layout.activity_activity_payments_comments, 2);
    LAYOUT_IDS.put(R.layout.activity_add_business, 3);
    LAYOUT_IDS.put(R.layout.activity_authentication, 4);
    // activity_choose_plan (5) and fragment_choose_plan (36) are separate R.layout ids and
    // therefore separate keys. Each index leads to its own case and its own binding class.
    LAYOUT_IDS.put(R.layout.activity_choose_plan, 5);
    LAYOUT_IDS.put(R.layout.activity_client_detail, 6);
    LAYOUT_IDS.put(R.layout.activity_contact_detail, 7);
    LAYOUT_IDS.put(R.layout.activity_file_list, 8);
    LAYOUT_IDS.put(R.layout.activity_general_preferences, 9);
    LAYOUT_IDS.put(R.layout.activity_item_detail, 10);
    LAYOUT_IDS.put(R.layout.activity_main, 11);
    LAYOUT_IDS.put(R.layout.activity_dranebex, 12);
    LAYOUT_IDS.put(R.layout.activity_recurring_profile, 13);
    LAYOUT_IDS.put(R.layout.activity_recurring_profile_detail, 14);
    LAYOUT_IDS.put(R.layout.activity_saved_items, 15);
    LAYOUT_IDS.put(R.layout.activity_search, 16);
    LAYOUT_IDS.put(R.layout.activity_select_category_item, 17);
    LAYOUT_IDS.put(R.layout.activity_select_client, 18);
    LAYOUT_IDS.put(R.layout.activity_statement, 19);
    LAYOUT_IDS.put(R.layout.activity_statement_comment_detail, 20);
    LAYOUT_IDS.put(R.layout.activity_statement_detail, 21);
    LAYOUT_IDS.put(R.layout.activity_statement_email, 22);
    LAYOUT_IDS.put(R.layout.activity_statement_payment_detail, 23);
    LAYOUT_IDS.put(R.layout.activity_statement_preferences, 24);
    LAYOUT_IDS.put(R.layout.activity_tax_discount_shipping, 25);
    LAYOUT_IDS.put(R.layout.activity_template_email, 26);
    LAYOUT_IDS.put(R.layout.activity_tracker_detail, 27);
    LAYOUT_IDS.put(R.layout.activity_trash, 28);
    // Indices 1 to 28 hold the activity_ layouts and 29 to 85 hold the fragment_ layouts. The
    // grouping is only a convention: lookups read nothing but the number, and the order of these
    // put calls has no effect on lookup as long as each index is unique and has a case.
    LAYOUT_IDS.put(R.layout.fragment_account, 29);
    LAYOUT_IDS.put(R.layout.fragment_add_additional_info, 30);
    LAYOUT_IDS.put(R.layout.fragment_add_new_item, 31);
    LAYOUT_IDS.put(R.layout.fragment_business_settings, 32);
    LAYOUT_IDS.put(R.layout.fragment_business_switcher, 33);
    LAYOUT_IDS.put(R.layout.fragment_category_detail, 34);
    LAYOUT_IDS.put(R.layout.fragment_category_list, 35);
    LAYOUT_IDS.put(R.layout.fragment_choose_plan, 36);
    LAYOUT_IDS.put(R.layout.fragment_client_detail, 37);
    LAYOUT_IDS.put(R.layout.fragment_client_list, 38);
    LAYOUT_IDS.put(R.layout.fragment_clients, 39);
    LAYOUT_IDS.put(R.layout.fragment_contact_detail, 40);
    LAYOUT_IDS.put(R.layout.fragment_contact_list, 41);
    LAYOUT_IDS.put(R.layout.fragment_create_business, 42);
    LAYOUT_IDS.put(R.layout.fragment_due_date_chooser, 43);
    LAYOUT_IDS.put(R.layout.fragment_email, 44);
    LAYOUT_IDS.put(R.layout.fragment_file_list, 45);
    LAYOUT_IDS.put(R.layout.fragment_filter_sort, 46);
    LAYOUT_IDS.put(R.layout.fragment_frequency_selector, 47);
    LAYOUT_IDS.put(R.layout.fragment_general_preference_selector, 48);
    LAYOUT_IDS.put(R.layout.fragment_general_preferences, 49);
    // Index 50 is the last one served by the first switch in getDataBinder. A root tagged
    // "layout/fragment_home_0" yields HomeBinding there, and the later range checks never run
    // because the case returns.
    LAYOUT_IDS.put(R.layout.fragment_home, 50);
    LAYOUT_IDS.put(R.layout.fragment_more, 51);
    LAYOUT_IDS.put(R.layout.fragment_more_actions, 52);
    LAYOUT_IDS.put(R.layout.fragment_notes_and_emails, 53);
    LAYOUT_IDS.put(R.layout.fragment_number_selector, 54);
    LAYOUT_IDS.put(R.layout.fragment_dranebex, 55);
    LAYOUT_IDS.put(R.layout.fragment_payment_type_selector, 56);
    LAYOUT_IDS.put(R.layout.fragment_period_selector, 57);
    LAYOUT_IDS.put(R.layout.fragment_recurring_profile_detail_list, 58);
    LAYOUT_IDS.put(R.layout.fragment_recurring_profile_list, 59);
    LAYOUT_IDS.put(R.layout.fragment_reset_password, 60);
    LAYOUT_IDS.put(R.layout.fragment_select_type_to_add, 61);
    LAYOUT_IDS.put(R.layout.fragment_selector, 62);
    LAYOUT_IDS.put(R.layout.fragment_set_new_password, 63);
    LAYOUT_IDS.put(R.layout.fragment_sign_in, 64);
    LAYOUT_IDS.put(R.layout.fragment_sign_up, 65);
    LAYOUT_IDS.put(R.layout.fragment_statement_actions, 66);
    LAYOUT_IDS.put(R.layout.fragment_statement_activity_list, 67);
    LAYOUT_IDS.put(R.layout.fragment_statement_comment_detail, 68);
    LAYOUT_IDS.put(R.layout.fragment_statement_comment_list, 69);
    LAYOUT_IDS.put(R.layout.fragment_statement_detail_list, 70);
    LAYOUT_IDS.put(R.layout.fragment_statement_list, 71);
    LAYOUT_IDS.put(R.layout.fragment_statement_payment_detail, 72);
    LAYOUT_IDS.put(R.layout.fragment_statement_payment_list, 73);
    LAYOUT_IDS.put(R.layout.fragment_statement_preferences, 74);
    LAYOUT_IDS.put(R.layout.fragment_statement_settings, 75);
    LAYOUT_IDS.put(R.layout.fragment_subscription_detail, 76);
    LAYOUT_IDS.put(R.layout.fragment_subscription_plan, 77);
    LAYOUT_IDS.put(R.layout.fragment_template_email, 78);
    LAYOUT_IDS.put(R.layout.fragment_theme_selector, 79);
    LAYOUT_IDS.put(R.layout.fragment_tracker_detail, 80);
    LAYOUT_IDS.put(R.layout.fragment_trackers, 81);
    LAYOUT_IDS.put(R.layout.fragment_tracking, 82);
    LAYOUT_IDS.put(R.layout.fragment_trash, 83);
    LAYOUT_IDS.put(R.layout.fragment_unit_selector, 84);
    LAYOUT_IDS.put(R.layout.fragment_wait_confirmation, 85);
    // include_ layouts take 86 to 92 and fall inside the second switch of getDataBinder, which
    // covers 51 to 100. They need the same tagged root as every other entry.
    LAYOUT_IDS.put(R.layout.include_feature_locked, 86);
    LAYOUT_IDS.put(R.layout.include_item_line_expense, 87);
    LAYOUT_IDS.put(R.layout.include_item_line_item, 88);
    LAYOUT_IDS.put(R.layout.include_item_line_mileage, 89);
    LAYOUT_IDS.put(R.layout.include_item_line_time, 90);
    LAYOUT_IDS.put(R.layout.include_item_pricing_item, 91);
    LAYOUT_IDS.put(R.layout.include_receipt, 92);
    // item_ layouts run from 93 to 146 and so are split across two handlers. Indices 93 to 100 are
    // matched in the second switch of getDataBinder, and 101 to 146 in getDataBinderForTag.
    LAYOUT_IDS.put(R.layout.item_add_business_item, 93);
    LAYOUT_IDS.put(R.layout.item_add_new_item, 94);
    LAYOUT_IDS.put(R.layout.item_additional_info, 95);
    LAYOUT_IDS.put(R.layout.item_business_item, 96);
    LAYOUT_IDS.put(R.layout.item_category_item, 97);
    LAYOUT_IDS.put(R.layout.item_client, 98);
    LAYOUT_IDS.put(R.layout.item_client_detail_custom_field, 99);
    // Index 100 is the inclusive upper end of the second switch, enforced by the test
    // localizedLayoutId <= 100.
    LAYOUT_IDS.put(R.layout.item_contact, 100);
    // Index 101 is the first one that getDataBinder hands to getDataBinderForTag, because the
    // third block requires an index above 100.
    LAYOUT_IDS.put(R.layout.item_current_business_item, 101);
    LAYOUT_IDS.put(R.layout.item_due_date_chooser, 102);
    LAYOUT_IDS.put(R.layout.item_excepted_feature, 103);
    LAYOUT_IDS.put(R.layout.item_file, 104);
    LAYOUT_IDS.put(R.layout.item_filter_filter, 105);
    LAYOUT_IDS.put(R.layout.item_filter_order, 106);
    LAYOUT_IDS.put(R.layout.item_filter_sort, 107);
    LAYOUT_IDS.put(R.layout.item_filter_statements_header, 108);
    LAYOUT_IDS.put(R.layout.item_frequency_selector, 109);
    LAYOUT_IDS.put(R.layout.item_more_action, 110);
    LAYOUT_IDS.put(R.layout.item_number_selector, 111);
    LAYOUT_IDS.put(R.layout.item_payment_type_selector, 112);
    LAYOUT_IDS.put(R.layout.item_period_selector, 113);
    LAYOUT_IDS.put(R.layout.item_preference_selector, 114);
    LAYOUT_IDS.put(R.layout.item_profile_detail_list_expense, 115);
    LAYOUT_IDS.put(R.layout.item_profile_detail_list_header, 116);
    LAYOUT_IDS.put(R.layout.item_profile_detail_list_item, 117);
    LAYOUT_IDS.put(R.layout.item_profile_detail_list_mileage, 118);
    LAYOUT_IDS.put(R.layout.item_profile_detail_list_time, 119);
    LAYOUT_IDS.put(R.layout.item_profile_detail_pricing_item, 120);
    LAYOUT_IDS.put(R.layout.item_profile_detail_profile, 121);
    LAYOUT_IDS.put(R.layout.item_profile_detail_schedule, 122);
    LAYOUT_IDS.put(R.layout.item_profile_detail_total, 123);
    LAYOUT_IDS.put(R.layout.item_recurring_profile, 124);
    LAYOUT_IDS.put(R.layout.item_section_header, 125);
    LAYOUT_IDS.put(R.layout.item_select_type_to_add, 126);
    LAYOUT_IDS.put(R.layout.item_selector, 127);
    LAYOUT_IDS.put(R.layout.item_statement, 128);
    LAYOUT_IDS.put(R.layout.item_statement_action, 129);
    LAYOUT_IDS.put(R.layout.item_statement_activity, 130);
    LAYOUT_IDS.put(R.layout.item_statement_comment, 131);
    LAYOUT_IDS.put(R.layout.item_statement_detail_footer, 132);
    LAYOUT_IDS.put(R.layout.item_statement_detail_header, 133);
    LAYOUT_IDS.put(R.layout.item_statement_detail_list_header, 134);
    LAYOUT_IDS.put(R.layout.item_statement_detail_pricing_item, 135);
    LAYOUT_IDS.put(R.layout.item_statement_payment, 136);
    LAYOUT_IDS.put(R.layout.item_statements_detail_list_expense, 137);
    LAYOUT_IDS.put(R.layout.item_statements_detail_list_item, 138);
    LAYOUT_IDS.put(R.layout.item_statements_detail_list_mileage, 139);
    LAYOUT_IDS.put(R.layout.item_statements_detail_list_time, 140);
    LAYOUT_IDS.put(R.layout.item_theme, 141);
    LAYOUT_IDS.put(R.layout.item_tracker_expense, 142);
    LAYOUT_IDS.put(R.layout.item_tracker_mileage, 143);
    LAYOUT_IDS.put(R.layout.item_tracker_time, 144);
    LAYOUT_IDS.put(R.layout.item_trash, 145);
    LAYOUT_IDS.put(R.layout.item_unit_selector, 146);
    // The two view_ layouts take 147 and 148, which are the last cases in getDataBinderForTag.
    LAYOUT_IDS.put(R.layout.view_search, 147);
    // This is the highest index. The range checks in getDataBinder (100 and 148) and the initial capacity of
    // 148 above are sized to it.
    LAYOUT_IDS.put(R.layout.view_search_app_bar, 148);
  }

  /**
   * Returns a fresh list on every call, holding one new instance of the adapters library's mapper.
   * The capacity of 1 matches
   * the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the library's mapper has the same simple name, DataBinderMapperImpl,
    // as this class; importing it would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Picks the binding for a single-root layout. The three blocks below run in order and test
   * overlapping ranges: 1 and up, above 50, and above 100. A block whose switch has a case returns
   * or throws, so a later block runs only when the earlier switch had no case for the index. For
   * index 120, the first block checks the tag and finds no case, the second skips because 120
   * exceeds 100, and the third delegates.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 fails all three range tests. An
    // unmapped layoutId therefore reaches the final return null without the view's tag ever being
    // read.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Zero and negative values fail here. Since the table holds only 1 to 148, this acts as the
    // mapped-or-not test.
    if(localizedLayoutId > 0) {
      // The tag check runs for every mapped index before the switch. A missing tag therefore
      // throws here even for indices 51 to 148, which this switch has no case for.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root throws RuntimeException with a fixed message. A root tagged for another
        // layout gets past this check and throws IllegalArgumentException naming the received tag.
        throw new RuntimeException("view must have a tag");
      }
      // Has cases for 1 to 50 only and no default. A higher index matches nothing, leaves the
      // switch and continues to the range blocks below.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag of any type is compared without a
          // cast. A tag that is not a String never equals the literal and falls through to the
          // throw. Every case in this class follows the same test-then-throw shape.
          if ("layout/activity_account_0".equals(tag)) {
            return new AccountBinding(bindingComponent, view);
          }
          // String concatenation uses the tag's toString, so the message shows what was found. For
          // example, a root tagged "layout/fragment_home_0" that arrives at case 1 yields "The tag
          // for activity_account is invalid. Received: layout/fragment_home_0".
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_activity_payments_comments_0".equals(tag)) {
            return new ActivityPaymentsCommentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_activity_payments_comments is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_add_business_0".equals(tag)) {
            return new AddBusinessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_business is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new AuthenticationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_choose_plan_0".equals(tag)) {
            // Pairings come only from the case: index 5, activity_choose_plan, constructs
            // AuthenticationFrameBinding. Changing which class a layout gets means editing this
            // constructor call, not the table.
            return new AuthenticationFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_plan is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_client_detail_0".equals(tag)) {
            return new ClientDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_contact_detail_0".equals(tag)) {
            return new ContactDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_detail is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_file_list_0".equals(tag)) {
            return new FileListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_general_preferences_0".equals(tag)) {
            return new GeneralPreferencesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_preferences is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_item_detail_0".equals(tag)) {
            return new ItemDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_dranebex_0".equals(tag)) {
            return new PaymentIntegrationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dranebex is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_recurring_profile_0".equals(tag)) {
            return new RecurringProfilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recurring_profile is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_recurring_profile_detail_0".equals(tag)) {
            return new RecurringProfileDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recurring_profile_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_saved_items_0".equals(tag)) {
            return new SavedItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_items is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_select_category_item_0".equals(tag)) {
            return new SelectCategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_category_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_select_client_0".equals(tag)) {
            return new SelectClientBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_client is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_statement_0".equals(tag)) {
            return new StatementsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_statement is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_statement_comment_detail_0".equals(tag)) {
            return new StatementCommentDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_statement_comment_detail is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_statement_detail_0".equals(tag)) {
            return new StatementDetailBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_statement_detail is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_statement_email_0".equals(tag)) {
            return new StatementEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_statement_email is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_statement_payment_detail_0".equals(tag)) {
            return new StatementPaymentDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_statement_payment_detail is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_statement_preferences_0".equals(tag)) {
            return new StatementPreferencesBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_statement_preferences is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_tax_discount_shipping_0".equals(tag)) {
            // The constructed classes differ in naming, some ending in Impl and some not. The
            // switch needs only each one to be a ViewDataBinding, which the method's return type
            // enforces at compile time.
            return new ToolbarTabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_discount_shipping is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_template_email_0".equals(tag)) {
            return new TemplateEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_email is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_tracker_detail_0".equals(tag)) {
            return new TrackerDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker_detail is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_trash_0".equals(tag)) {
            return new TrashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trash is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_account_0".equals(tag)) {
            // fragment_account at index 29 builds ClientDetailBinding, a different class from the
            // AccountBinding that activity_account gets at index 1. Each layout id has its own
            // case even when names are similar.
            return new ClientDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_add_additional_info_0".equals(tag)) {
            return new AddLineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_additional_info is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_add_new_item_0".equals(tag)) {
            return new AddNewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_business_settings_0".equals(tag)) {
            return new BusinessSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_settings is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_business_switcher_0".equals(tag)) {
            return new BusinessSwitcherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_switcher is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_category_detail_0".equals(tag)) {
            return new CategoryDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new CategoryItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_choose_plan_0".equals(tag)) {
            return new SubscriptionPlansBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_plan is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_client_detail_0".equals(tag)) {
            return new ClientDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_detail is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_client_list_0".equals(tag)) {
            return new RefreshListBinding3Impl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_list is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_clients_0".equals(tag)) {
            return new ClientsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clients is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_contact_detail_0".equals(tag)) {
            return new ContactDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_detail is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_contact_list_0".equals(tag)) {
            return new FragmentContactListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_create_business_0".equals(tag)) {
            return new AddBusinessBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_business is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_due_date_chooser_0".equals(tag)) {
            return new DueDateChooserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_due_date_chooser is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_email_0".equals(tag)) {
            return new EmailEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_file_list_0".equals(tag)) {
            return new FileListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_filter_sort_0".equals(tag)) {
            return new StatementsFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_sort is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_frequency_selector_0".equals(tag)) {
            return new FrequencySelectorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frequency_selector is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_general_preference_selector_0".equals(tag)) {
            return new GeneralPreferenceSelectorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_preference_selector is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_general_preferences_0".equals(tag)) {
            return new GeneralPreferencesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_preferences is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          // Case 50 ends the first switch. Index 51 and up leave it with no match, having already
          // passed the tag check, and continue below.
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      }
    }
    // Entered for every index above 50, including 101 to 148. The inner test narrows the second
    // switch to 51 to 100, so higher indices skip straight to the third block.
    if(localizedLayoutId > 50) {
      if(localizedLayoutId <= 100) {
        // This block reads the tag into its own local because the earlier one is scoped to the
        // first block. The null check repeats with the same outcome, since the first block has
        // already thrown on a null tag for any mapped index.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Covers 51 to 100 with no default. Every value in that range has a case that returns or
        // throws, so a mapped index in this range never leaves the switch normally.
        switch(localizedLayoutId) {
          case  51: {
            // Same test-then-throw shape as the first switch; fragment_more at 51 needs exactly
            // "layout/fragment_more_0".
            if ("layout/fragment_more_0".equals(tag)) {
              return new MoreScreenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/fragment_more_actions_0".equals(tag)) {
              return new MoreActionBinding2Impl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more_actions is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/fragment_notes_and_emails_0".equals(tag)) {
              return new BrameNixBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notes_and_emails is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/fragment_number_selector_0".equals(tag)) {
              return new FragmentNumberSelectorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_number_selector is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/fragment_dranebex_0".equals(tag)) {
              return new FormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dranebex is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/fragment_payment_type_selector_0".equals(tag)) {
              return new SelectorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_type_selector is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/fragment_period_selector_0".equals(tag)) {
              return new MoreActionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_period_selector is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/fragment_recurring_profile_detail_list_0".equals(tag)) {
              return new ProfileDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recurring_profile_detail_list is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/fragment_recurring_profile_list_0".equals(tag)) {
              return new FeatureLockedListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recurring_profile_list is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/fragment_reset_password_0".equals(tag)) {
              return new ResetPasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/fragment_select_type_to_add_0".equals(tag)) {
              return new SelectTypeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_type_to_add is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/fragment_selector_0".equals(tag)) {
              return new SelectorSheetBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_selector is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/fragment_set_new_password_0".equals(tag)) {
              return new SetPasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_new_password is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/fragment_sign_in_0".equals(tag)) {
              return new SignInBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/fragment_sign_up_0".equals(tag)) {
              return new SignUpBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/fragment_statement_actions_0".equals(tag)) {
              return new StatementActionsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_actions is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/fragment_statement_activity_list_0".equals(tag)) {
              return new FragmentStatementActivityListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_activity_list is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/fragment_statement_comment_detail_0".equals(tag)) {
              return new SwipeEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_comment_detail is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/fragment_statement_comment_list_0".equals(tag)) {
              return new LockableRecyclerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_comment_list is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/fragment_statement_detail_list_0".equals(tag)) {
              return new StatementDetailBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_detail_list is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/fragment_statement_list_0".equals(tag)) {
              return new StatementListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_list is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/fragment_statement_payment_detail_0".equals(tag)) {
              return new PaymentDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_payment_detail is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/fragment_statement_payment_list_0".equals(tag)) {
              return new RefreshListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_payment_list is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/fragment_statement_preferences_0".equals(tag)) {
              return new StatementPreferencesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_preferences is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/fragment_statement_settings_0".equals(tag)) {
              return new AutoPaymentSettingsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statement_settings is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/fragment_subscription_detail_0".equals(tag)) {
              return new SubscriptionDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscription_detail is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/fragment_subscription_plan_0".equals(tag)) {
              return new PlanItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscription_plan is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/fragment_template_email_0".equals(tag)) {
              return new ItemEditorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_template_email is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/fragment_theme_selector_0".equals(tag)) {
              return new ThemeSelectorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_theme_selector is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/fragment_tracker_detail_0".equals(tag)) {
              return new TrackerDetailBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tracker_detail is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/fragment_trackers_0".equals(tag)) {
              return new TrackingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trackers is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/fragment_tracking_0".equals(tag)) {
              return new RecyclerRefreshBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tracking is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/fragment_trash_0".equals(tag)) {
              return new ListRefreshBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trash is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/fragment_unit_selector_0".equals(tag)) {
              return new UnitSelectorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_unit_selector is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/fragment_wait_confirmation_0".equals(tag)) {
              return new ResetPasswordTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wait_confirmation is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/include_feature_locked_0".equals(tag)) {
              return new SubscriptionPlanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_feature_locked is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/include_item_line_expense_0".equals(tag)) {
              return new LineItemChipBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_item_line_expense is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/include_item_line_item_0".equals(tag)) {
              return new InvoiceEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_item_line_item is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/include_item_line_mileage_0".equals(tag)) {
              return new LineItemEditorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_item_line_mileage is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/include_item_line_time_0".equals(tag)) {
              return new LineItemEditorBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_item_line_time is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/include_item_pricing_item_0".equals(tag)) {
              return new PricingItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_item_pricing_item is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/include_receipt_0".equals(tag)) {
              return new ReceiptBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for include_receipt is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/item_add_business_item_0".equals(tag)) {
              return new ItemLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_add_business_item is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/item_add_new_item_0".equals(tag)) {
              return new ImageTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_add_new_item is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/item_additional_info_0".equals(tag)) {
              return new TitleTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_additional_info is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/item_business_item_0".equals(tag)) {
              return new BusinessItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_business_item is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/item_category_item_0".equals(tag)) {
              return new CategoryItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_category_item is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/item_client_0".equals(tag)) {
              return new StatementSummaryBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_client is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/item_client_detail_custom_field_0".equals(tag)) {
              return new EditProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_client_detail_custom_field is invalid. Received: " + tag);
          }
          // Case 100 closes the second switch; index 101 is handled only in getDataBinderForTag.
          case  100: {
            if ("layout/item_contact_0".equals(tag)) {
              return new ContactItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
          }
        }
      }
    }
    // Third block, for 101 to 148. With the table as filled, indices 1 to 100 never get here,
    // because their cases above have already returned or thrown.
    if(localizedLayoutId > 100) {
      // 148 is the highest index put in LAYOUT_IDS. A new entry at 149 would fail this test, so
      // getDataBinder would return null for it. getLayoutId, which only checks for a nonzero
      // index, would still report that layout as mapped.
      if(localizedLayoutId <= 148) {
        // The tag is read once per block the index enters. For 120 that is the first block and
        // this one, and for 60 it is the first block and the second.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Passes the already-checked tag, so getDataBinderForTag need not read it again. That
        // method has a case for every index from 101 to 148, each returning a binding or throwing.
        return getDataBinderForTag(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // With the table as filled above, only an id missing from LAYOUT_IDS reaches this line,
    // because every index from 1 to 148 has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a binding whose layout has several root views. It looks up the same table and
   * checks the first view's tag, but no branch builds a binding, so it returns null for every
   * input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, which also keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in getDataBinder: 0 means the layout is not mapped, and the check below is skipped.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // A missing mapping gives 0 and skips the tag check entirely, so an unmapped layout never
    // throws here.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views after index 0 are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for mapped and unmapped layouts alike, as long as the first view of a mapped layout
    // has a tag.
    return null;
  }

  /**
   * The caller must pass a non-null tag and an index from 101 to 148. getDataBinder ensures both before
   * calling. Called directly with another index, this method returns null.
   */
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
      Object tag) {
    // As in getDataBinder, each case returns a binding or throws on a tag that does not match. For example,
    // index 148 needs the tag "layout/view_search_app_bar_0".
    switch(localizedLayoutId) {
      // Index 101, item_current_business_item, builds BusinessItemBinding2. item_business_item at
      // 96 builds BusinessItemBinding in the second switch of getDataBinder instead.
      case  101: {
        if ("layout/item_current_business_item_0".equals(tag)) {
          return new BusinessItemBinding2(bindingComponent, view);
        }
        // Same message format as in getDataBinder: the layout name followed by the tag's toString.
        throw new IllegalArgumentException("The tag for item_current_business_item is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_due_date_chooser_0".equals(tag)) {
          return new ItemSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_due_date_chooser is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_excepted_feature_0".equals(tag)) {
          return new SimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_excepted_feature is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_file_0".equals(tag)) {
          return new SavedFileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_filter_filter_0".equals(tag)) {
          return new SummaryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_filter is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_filter_order_0".equals(tag)) {
          return new LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_order is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_filter_sort_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_sort is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_filter_statements_header_0".equals(tag)) {
          return new LabelTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_statements_header is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_frequency_selector_0".equals(tag)) {
          return new ItemHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_frequency_selector is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_more_action_0".equals(tag)) {
          return new IconLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_action is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_number_selector_0".equals(tag)) {
          return new IconLabelBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_number_selector is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_payment_type_selector_0".equals(tag)) {
          return new ItemIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_type_selector is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_period_selector_0".equals(tag)) {
          return new SingleLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_period_selector is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_preference_selector_0".equals(tag)) {
          return new TextItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_selector is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_profile_detail_list_expense_0".equals(tag)) {
          return new ItemLineExpenseContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_detail_list_expense is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_profile_detail_list_header_0".equals(tag)) {
          return new TitleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_detail_list_header is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_profile_detail_list_item_0".equals(tag)) {
          return new ItemProfileDetailListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_detail_list_item is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_profile_detail_list_mileage_0".equals(tag)) {
          return new ItemLineMileageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_detail_list_mileage is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_profile_detail_list_time_0".equals(tag)) {
          return new TimeLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_detail_list_time is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_profile_detail_pricing_item_0".equals(tag)) {
          return new ItemPricingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_detail_pricing_item is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_profile_detail_profile_0".equals(tag)) {
          return new RecurringProfileDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_detail_profile is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_profile_detail_schedule_0".equals(tag)) {
          return new RecurringProfileEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_detail_schedule is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_profile_detail_total_0".equals(tag)) {
          return new StatementDetailBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_detail_total is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_recurring_profile_0".equals(tag)) {
          return new SummaryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recurring_profile is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_section_header_0".equals(tag)) {
          return new ItemLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_select_type_to_add_0".equals(tag)) {
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_type_to_add is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_selector_0".equals(tag)) {
          return new ClientItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selector is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_statement_0".equals(tag)) {
          return new ItemStatementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statement is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_statement_action_0".equals(tag)) {
          return new ItemIconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_action is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_statement_activity_0".equals(tag)) {
          return new DetailRowBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_activity is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_statement_comment_0".equals(tag)) {
          return new SavedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_comment is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_statement_detail_footer_0".equals(tag)) {
          return new StatementDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_detail_footer is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_statement_detail_header_0".equals(tag)) {
          return new StatementDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_detail_header is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_statement_detail_list_header_0".equals(tag)) {
          return new CategoryTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_detail_list_header is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_statement_detail_pricing_item_0".equals(tag)) {
          return new ItemPricingFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_detail_pricing_item is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_statement_payment_0".equals(tag)) {
          return new StatementItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_payment is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_statements_detail_list_expense_0".equals(tag)) {
          return new ItemLineExpenseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statements_detail_list_expense is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_statements_detail_list_item_0".equals(tag)) {
          return new LineItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statements_detail_list_item is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_statements_detail_list_mileage_0".equals(tag)) {
          return new ItemMileageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statements_detail_list_mileage is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_statements_detail_list_time_0".equals(tag)) {
          return new ItemLineTimeHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statements_detail_list_time is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_theme_0".equals(tag)) {
          return new ItemStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_tracker_expense_0".equals(tag)) {
          return new CardDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tracker_expense is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_tracker_mileage_0".equals(tag)) {
          return new ItemTrackerMileageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tracker_mileage is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_tracker_time_0".equals(tag)) {
          return new ItemCheckableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tracker_time is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_trash_0".equals(tag)) {
          return new TrashItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trash is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_unit_selector_0".equals(tag)) {
          return new ItemSelectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_unit_selector is invalid. Received: " + tag);
      }
      case  147: {
        // The comparison is String.equals and therefore case-sensitive, so "layout/View_Search_0"
        // would throw rather than match.
        if ("layout/view_search_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
      }
      // Case 148 must match the last put in the static block. A layout added past it needs a case
      // here as well as a wider bound in getDataBinder.
      case  148: {
        if ("layout/view_search_app_bar_0".equals(tag)) {
          return new ToolbarSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_app_bar is invalid. Received: " + tag);
      }
    }
    // For example, index 50 passed directly lands here and returns null rather than building
    // HomeBinding, because that case exists only in getDataBinder. getDataBinder itself never
    // passes such an index.
    return null;
  }

  /**
   * Returns the mapped layout whose root carries the tag "layout/<name>_0", or 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checks both ends of the tag before the substring below. Any string that starts with
    // "layout/" and ends with "_0" has at least 9 characters: in an 8-character string, position 6
    // would have to be both '/' and '_'. The substring bounds 7 and length - 2 therefore never
    // cross. A null tag returns 0 before any method is called on it.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // 7 is the length of "layout/" and 2 the length of "_0". For "layout/item_trash_0" the name
      // is "item_trash". getField finds the public R.layout field with that name, and getInt(null)
      // reads it because the field is static.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // Having an R.layout field is not enough: a layout id with no LAYOUT_IDS entry gets 0, so
      // only layouts this mapper can bind are reported. The value returned is the R.layout id
      // itself, not the 1-to-148 index.
      return LAYOUT_IDS.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException both extend ReflectiveOperationException.
      // A tag naming no R.layout field therefore yields 0 instead of propagating an exception.
      return 0;
    }
  }

  /**
   * Returns the name of the app's BR field with this id, or null when there is none.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // getFields returns public fields, inherited ones included, in no particular order. If two BR
    // fields hold the same value, which name comes back is not fixed. Each call scans the fields
    // again, since nothing is cached.
    for (java.lang.reflect.Field field : com.galrodex.invoicely.android.BR.class.getFields()) {
      try {
        // getInt(null) reads the field without an instance, so a static field is needed.
        if (field.getInt(null) == localId) {
          // The first matching field in getFields order wins; the remaining fields are not
          // examined.
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any field ends the whole search with null, even if a later field
        // would have matched.
        return null;
      }
    }
    // Reached when no public BR field's value equals localId.
    return null;
  }
}
