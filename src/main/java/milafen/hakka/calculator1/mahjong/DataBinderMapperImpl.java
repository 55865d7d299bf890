/*
 * Maps this app's layout resources to their data-binding classes. getDataBinder first turns an
 * R.layout id into a local number from 1 to 66 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag is the one string that layout expects, and builds the matching
 * *BindingImpl from the given component and view. getLayoutId goes the other way, from a tag
 * string to an R.layout id, and convertBrIdToString names binding variable ids from a small fixed
 * table. The two nested holder classes fill their tables the first time they are used, and
 * collectDependencies returns the library's base-adapters mapper as this mapper's only dependency.
 */
package milafen.hakka.calculator1.mahjong;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import milafen.hakka.calculator1.mahjong.databinding.ActivityRecordGameDetailBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ActivityTitleBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ActivityVersionHistBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ActivityVersusHomeBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentAddOrEditGroupBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentConvertBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentConvertGroupBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentGroupSetListBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentNameListBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordConditionBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordDetailGameBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordDetailPlayerBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordHomeBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordHomeGameBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordHomePlayerBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordMenuBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentSavedSettingListBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentSendHistBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentSetNameListBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentSettingDetailBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentSettingHomeBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentStoreHomeBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentTitleMenuBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusEditBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusHistoryBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusHomeBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusHoraInputTableBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusMultiHoraSetBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusMultiHoraSetRegisterBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusMultiHoraSetRegisterScoreBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusResultBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusResultDetailBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusResultHistoryBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusResultTableBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusRyukyokuBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusSingleHoraSetBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusTabTitleBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusThreeDotsMenuBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemConvertGroupBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemGroupListSwipableBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemHanFuChooseBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemHistoryBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemMenuBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemNameListSwipeableBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemOnlyNameListBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemPlayersBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemRecordGameBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemRecordPlayerBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemRegisteredHoraBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemSavedSettingBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemSendHistBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemSettingDetailBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemSettingTableBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemStoreItemBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ListItemVersionHistBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.RvHeaderSectionSettingHomeBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.TableRowInRecordGameBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.TableRowVersusResultTableBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ViewEditBoardBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ViewFieldInfoBarBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ViewGameDetailGraphBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ViewGameDetailTableBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ViewGameDetailTableItemBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ViewPlayerScoreBoardBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ViewRecordDetailPlayerGraphBindingImpl;
import milafen.hakka.calculator1.mahjong.databinding.ViewTenpaiBoardBindingImpl;

/**
 * Holds no per-instance state: all three tables (layout id to local number, tag to layout id,
 * variable id to name) are static and nothing here writes to them after their static initializers.
 * To add a layout, give it a new constant, a put in the static block below, a switch case in
 * getDataBinder and an entry in InnerLayoutIdLookup. If one of these is missing, lookups for that
 * layout return 0 or null, or the tag round trip fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers run from 1 to 66 with no gaps, one per layout in alphabetical order of
   * layout name. 0 is kept out on purpose: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout this mapper knows".
   */
  private static final int LAYOUT_ACTIVITYRECORDGAMEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYTITLE = 2;

  private static final int LAYOUT_ACTIVITYVERSIONHIST = 3;

  private static final int LAYOUT_ACTIVITYVERSUSHOME = 4;

  /**
   * These numbers are used only inside this class, as lookup values and switch labels. Renumbering
   * them is harmless as long as each stays unique and above zero, and a duplicate would be
   * rejected at compile time as a repeated case label.
   */
  private static final int LAYOUT_FRAGMENTADDOREDITGROUP = 5;

  private static final int LAYOUT_FRAGMENTCONVERT = 6;

  private static final int LAYOUT_FRAGMENTCONVERTGROUP = 7;

  private static final int LAYOUT_FRAGMENTGROUPSETLIST = 8;

  private static final int LAYOUT_FRAGMENTNAMELIST = 9;

  private static final int LAYOUT_FRAGMENTRECORDCONDITION = 10;

  private static final int LAYOUT_FRAGMENTRECORDDETAILGAME = 11;

  private static final int LAYOUT_FRAGMENTRECORDDETAILPLAYER = 12;

  private static final int LAYOUT_FRAGMENTRECORDHOME = 13;

  private static final int LAYOUT_FRAGMENTRECORDHOMEGAME = 14;

  private static final int LAYOUT_FRAGMENTRECORDHOMEPLAYER = 15;

  private static final int LAYOUT_FRAGMENTRECORDMENU = 16;

  private static final int LAYOUT_FRAGMENTSAVEDSETTINGLIST = 17;

  private static final int LAYOUT_FRAGMENTSENDHIST = 18;

  private static final int LAYOUT_FRAGMENTSETNAMELIST = 19;

  private static final int LAYOUT_FRAGMENTSETTINGDETAIL = 20;

  private static final int LAYOUT_FRAGMENTSETTINGHOME = 21;

  private static final int LAYOUT_FRAGMENTSTOREHOME = 22;

  private static final int LAYOUT_FRAGMENTTITLEMENU = 23;

  private static final int LAYOUT_FRAGMENTVERSUSEDIT = 24;

  private static final int LAYOUT_FRAGMENTVERSUSHISTORY = 25;

  private static final int LAYOUT_FRAGMENTVERSUSHOME = 26;

  private static final int LAYOUT_FRAGMENTVERSUSHORAINPUTTABLE = 27;

  private static final int LAYOUT_FRAGMENTVERSUSMULTIHORASET = 28;

  private static final int LAYOUT_FRAGMENTVERSUSMULTIHORASETREGISTER = 29;

  private static final int LAYOUT_FRAGMENTVERSUSMULTIHORASETREGISTERSCORE = 30;

  private static final int LAYOUT_FRAGMENTVERSUSRESULT = 31;

  private static final int LAYOUT_FRAGMENTVERSUSRESULTDETAIL = 32;

  private static final int LAYOUT_FRAGMENTVERSUSRESULTHISTORY = 33;

  private static final int LAYOUT_FRAGMENTVERSUSRESULTTABLE = 34;

  private static final int LAYOUT_FRAGMENTVERSUSRYUKYOKU = 35;

  private static final int LAYOUT_FRAGMENTVERSUSSINGLEHORASET = 36;

  private static final int LAYOUT_FRAGMENTVERSUSTABTITLE = 37;

  private static final int LAYOUT_FRAGMENTVERSUSTHREEDOTSMENU = 38;

  /**
   * The numbers from 39 to 55 belong to the list_item_ layouts. Their order here has no effect on
   * lookup speed, because SparseIntArray sorts by resource id, not by these values.
   */
  private static final int LAYOUT_LISTITEMCONVERTGROUP = 39;

  private static final int LAYOUT_LISTITEMGROUPLISTSWIPABLE = 40;

  private static final int LAYOUT_LISTITEMHANFUCHOOSE = 41;

  private static final int LAYOUT_LISTITEMHISTORY = 42;

  private static final int LAYOUT_LISTITEMMENU = 43;

  private static final int LAYOUT_LISTITEMNAMELISTSWIPEABLE = 44;

  private static final int LAYOUT_LISTITEMONLYNAMELIST = 45;

  private static final int LAYOUT_LISTITEMPLAYERS = 46;

  private static final int LAYOUT_LISTITEMRECORDGAME = 47;

  private static final int LAYOUT_LISTITEMRECORDPLAYER = 48;

  private static final int LAYOUT_LISTITEMREGISTEREDHORA = 49;

  private static final int LAYOUT_LISTITEMSAVEDSETTING = 50;

  private static final int LAYOUT_LISTITEMSENDHIST = 51;

  private static final int LAYOUT_LISTITEMSETTINGDETAIL = 52;

  private static final int LAYOUT_LISTITEMSETTINGTABLE = 53;

  private static final int LAYOUT_LISTITEMSTOREITEM = 54;

  private static final int LAYOUT_LISTITEMVERSIONHIST = 55;

  private static final int LAYOUT_RVHEADERSECTIONSETTINGHOME = 56;

  private static final int LAYOUT_TABLEROWINRECORDGAME = 57;

  private static final int LAYOUT_TABLEROWVERSUSRESULTTABLE = 58;

  /**
   * The last eight numbers, 59 to 66, cover the view_ layouts. Each has its own case in
   * getDataBinder, exactly like the activity and fragment layouts.
   */
  private static final int LAYOUT_VIEWEDITBOARD = 59;

  private static final int LAYOUT_VIEWFIELDINFOBAR = 60;

  private static final int LAYOUT_VIEWGAMEDETAILGRAPH = 61;

  private static final int LAYOUT_VIEWGAMEDETAILTABLE = 62;

  private static final int LAYOUT_VIEWGAMEDETAILTABLEITEM = 63;

  private static final int LAYOUT_VIEWPLAYERSCOREBOARD = 64;

  private static final int LAYOUT_VIEWRECORDDETAILPLAYERGRAPH = 65;

  /**
   * The highest number, 66, equals the number of layouts and the initial capacity given to both
   * 66-entry tables, so neither of them grows while its static block runs.
   */
  private static final int LAYOUT_VIEWTENPAIBOARD = 66;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A missing key reads
   * back as 0, which getDataBinder treats as "unknown layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // reads it. A layout left out here gets 0 from get, and getDataBinder then returns null for it
    // even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_game_detail, LAYOUT_ACTIVITYRECORDGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title, LAYOUT_ACTIVITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_hist, LAYOUT_ACTIVITYVERSIONHIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_versus_home, LAYOUT_ACTIVITYVERSUSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_edit_group, LAYOUT_FRAGMENTADDOREDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convert, LAYOUT_FRAGMENTCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convert_group, LAYOUT_FRAGMENTCONVERTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_set_list, LAYOUT_FRAGMENTGROUPSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name_list, LAYOUT_FRAGMENTNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_condition, LAYOUT_FRAGMENTRECORDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_detail_game, LAYOUT_FRAGMENTRECORDDETAILGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_detail_player, LAYOUT_FRAGMENTRECORDDETAILPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_home, LAYOUT_FRAGMENTRECORDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_home_game, LAYOUT_FRAGMENTRECORDHOMEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_home_player, LAYOUT_FRAGMENTRECORDHOMEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_menu, LAYOUT_FRAGMENTRECORDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_setting_list, LAYOUT_FRAGMENTSAVEDSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_hist, LAYOUT_FRAGMENTSENDHIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_name_list, LAYOUT_FRAGMENTSETNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_detail, LAYOUT_FRAGMENTSETTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_home, LAYOUT_FRAGMENTSETTINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_home, LAYOUT_FRAGMENTSTOREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_title_menu, LAYOUT_FRAGMENTTITLEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_edit, LAYOUT_FRAGMENTVERSUSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_history, LAYOUT_FRAGMENTVERSUSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_home, LAYOUT_FRAGMENTVERSUSHOME);
    // fragment_versus_hora_input_table maps to 27. Its neighbours are entered in the same
    // alphabetical order as the constants, though the order of puts does not affect the result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_hora_input_table, LAYOUT_FRAGMENTVERSUSHORAINPUTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_multi_hora_set, LAYOUT_FRAGMENTVERSUSMULTIHORASET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_multi_hora_set_register, LAYOUT_FRAGMENTVERSUSMULTIHORASETREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_multi_hora_set_register_score, LAYOUT_FRAGMENTVERSUSMULTIHORASETREGISTERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_result, LAYOUT_FRAGMENTVERSUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_result_detail, LAYOUT_FRAGMENTVERSUSRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_result_history, LAYOUT_FRAGMENTVERSUSRESULTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_result_table, LAYOUT_FRAGMENTVERSUSRESULTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_ryukyoku, LAYOUT_FRAGMENTVERSUSRYUKYOKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_single_hora_set, LAYOUT_FRAGMENTVERSUSSINGLEHORASET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_tab_title, LAYOUT_FRAGMENTVERSUSTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versus_three_dots_menu, LAYOUT_FRAGMENTVERSUSTHREEDOTSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_convert_group, LAYOUT_LISTITEMCONVERTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_list_swipable, LAYOUT_LISTITEMGROUPLISTSWIPABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_han_fu_choose, LAYOUT_LISTITEMHANFUCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history, LAYOUT_LISTITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_menu, LAYOUT_LISTITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_name_list_swipeable, LAYOUT_LISTITEMNAMELISTSWIPEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_only_name_list, LAYOUT_LISTITEMONLYNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_players, LAYOUT_LISTITEMPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_record_game, LAYOUT_LISTITEMRECORDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_record_player, LAYOUT_LISTITEMRECORDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_registered_hora, LAYOUT_LISTITEMREGISTEREDHORA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_saved_setting, LAYOUT_LISTITEMSAVEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_send_hist, LAYOUT_LISTITEMSENDHIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_setting_detail, LAYOUT_LISTITEMSETTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_setting_table, LAYOUT_LISTITEMSETTINGTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_item, LAYOUT_LISTITEMSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_version_hist, LAYOUT_LISTITEMVERSIONHIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_header_section_setting_home, LAYOUT_RVHEADERSECTIONSETTINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_row_in_record_game, LAYOUT_TABLEROWINRECORDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_row_versus_result_table, LAYOUT_TABLEROWVERSUSRESULTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_board, LAYOUT_VIEWEDITBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_field_info_bar, LAYOUT_VIEWFIELDINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_detail_graph, LAYOUT_VIEWGAMEDETAILGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_detail_table, LAYOUT_VIEWGAMEDETAILTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_detail_table_item, LAYOUT_VIEWGAMEDETAILTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_score_board, LAYOUT_VIEWPLAYERSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_detail_player_graph, LAYOUT_VIEWRECORDDETAILPLAYERGRAPH);
    // This last put brings the table to 66 pairs, one for each constant from 1 to 66, with no
    // constant paired twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tenpai_board, LAYOUT_VIEWTENPAIBOARD);
  }

  /**
   * Returns a new binding for a layout this mapper knows and null for any other layout id. It
   * throws if the root view's tag is missing or wrong. Example: R.layout.view_tenpai_board maps to
   * 66, the tag must equal "layout/view_tenpai_board_0", and a ViewTenpaiBoardBindingImpl is built
   * over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the local 1 to 66 range used by the switch labels. An id that was
    // never put into the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above zero is one of the 66 constants. At 0 the method goes straight to return
    // null without reading the view, so a null view is only tolerated for an unknown layout.
    if(localizedLayoutId > 0) {
      // For a known layout the view must be non-null, or getTag throws NullPointerException. Only
      // the tag of the root view passed in is checked here.
      final Object tag = view.getTag();
      // This check runs before the switch picks a layout, so a missing tag fails with the same
      // generic RuntimeException for every known layout, and the message does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, of the form "layout/" + layout name + "_0", tested with
      // String.equals, so a tag that is not a String never matches. On a match the case builds a
      // new binding; any other tag throws IllegalArgumentException. No case falls through, because
      // each one ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRECORDGAMEDETAIL: {
          // The literal is on the left of equals, and the test is exact and case-sensitive. A tag
          // with extra text before or after it does not match.
          if ("layout/activity_record_game_detail_0".equals(tag)) {
            // Passes the caller's component and view straight to the binding's constructor. A
            // fresh binding object is made on every call and nothing is cached here.
            return new ActivityRecordGameDetailBindingImpl(component, view);
          }
          // A known layout with the wrong tag is an error, not a null result. Example: a view
          // tagged "layout/activity_title_0" arriving with the activity_record_game_detail id
          // produces "The tag for activity_record_game_detail is invalid. Received:
          // layout/activity_title_0".
          throw new IllegalArgumentException("The tag for activity_record_game_detail is invalid. Received: " + tag);
        }
        // The layout id picks the case and the tag only confirms it. A view tagged for another
        // layout therefore throws here; the switch does not look up the layout that the tag names.
        case  LAYOUT_ACTIVITYTITLE: {
          if ("layout/activity_title_0".equals(tag)) {
            return new ActivityTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONHIST: {
          if ("layout/activity_version_hist_0".equals(tag)) {
            return new ActivityVersionHistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_hist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSUSHOME: {
          if ("layout/activity_versus_home_0".equals(tag)) {
            return new ActivityVersusHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_versus_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOREDITGROUP: {
          if ("layout/fragment_add_or_edit_group_0".equals(tag)) {
            return new FragmentAddOrEditGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_edit_group is invalid. Received: " + tag);
        }
        // "layout/fragment_convert_0" and "layout/fragment_convert_group_0" share a prefix. Since
        // equals compares whole strings, a view tagged for one never passes the other's case.
        case  LAYOUT_FRAGMENTCONVERT: {
          if ("layout/fragment_convert_0".equals(tag)) {
            return new FragmentConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERTGROUP: {
          if ("layout/fragment_convert_group_0".equals(tag)) {
            return new FragmentConvertGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convert_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPSETLIST: {
          if ("layout/fragment_group_set_list_0".equals(tag)) {
            return new FragmentGroupSetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_set_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAMELIST: {
          if ("layout/fragment_name_list_0".equals(tag)) {
            return new FragmentNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_name_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDCONDITION: {
          if ("layout/fragment_record_condition_0".equals(tag)) {
            return new FragmentRecordConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDDETAILGAME: {
          if ("layout/fragment_record_detail_game_0".equals(tag)) {
            return new FragmentRecordDetailGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_detail_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDDETAILPLAYER: {
          if ("layout/fragment_record_detail_player_0".equals(tag)) {
            return new FragmentRecordDetailPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_detail_player is invalid. Received: " + tag);
        }
        // fragment_record_home (13), fragment_record_home_game (14) and
        // fragment_record_home_player (15) all start with the same name but have separate numbers,
        // tags and binding classes, and the tag must match the chosen case exactly.
        case  LAYOUT_FRAGMENTRECORDHOME: {
          if ("layout/fragment_record_home_0".equals(tag)) {
            return new FragmentRecordHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDHOMEGAME: {
          if ("layout/fragment_record_home_game_0".equals(tag)) {
            return new FragmentRecordHomeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_home_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDHOMEPLAYER: {
          if ("layout/fragment_record_home_player_0".equals(tag)) {
            return new FragmentRecordHomePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_home_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDMENU: {
          if ("layout/fragment_record_menu_0".equals(tag)) {
            return new FragmentRecordMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDSETTINGLIST: {
          if ("layout/fragment_saved_setting_list_0".equals(tag)) {
            return new FragmentSavedSettingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_setting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDHIST: {
          if ("layout/fragment_send_hist_0".equals(tag)) {
            return new FragmentSendHistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_hist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETNAMELIST: {
          if ("layout/fragment_set_name_list_0".equals(tag)) {
            return new FragmentSetNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_name_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGDETAIL: {
          if ("layout/fragment_setting_detail_0".equals(tag)) {
            return new FragmentSettingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_detail is invalid. Received: " + tag);
        }
        // Same pattern for number 21: the fragment_setting_home id together with the tag
        // "layout/fragment_setting_home_0" yields a FragmentSettingHomeBindingImpl.
        case  LAYOUT_FRAGMENTSETTINGHOME: {
          if ("layout/fragment_setting_home_0".equals(tag)) {
            return new FragmentSettingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREHOME: {
          if ("layout/fragment_store_home_0".equals(tag)) {
            return new FragmentStoreHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTITLEMENU: {
          if ("layout/fragment_title_menu_0".equals(tag)) {
            return new FragmentTitleMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_title_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSEDIT: {
          if ("layout/fragment_versus_edit_0".equals(tag)) {
            return new FragmentVersusEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSHISTORY: {
          if ("layout/fragment_versus_history_0".equals(tag)) {
            return new FragmentVersusHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSHOME: {
          if ("layout/fragment_versus_home_0".equals(tag)) {
            return new FragmentVersusHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSHORAINPUTTABLE: {
          if ("layout/fragment_versus_hora_input_table_0".equals(tag)) {
            return new FragmentVersusHoraInputTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_hora_input_table is invalid. Received: " + tag);
        }
        // fragment_versus_multi_hora_set, its _register variant and the _register_score variant
        // are numbered 28, 29 and 30. Each needs its own full tag string; a shorter tag is not
        // accepted for a longer name.
        case  LAYOUT_FRAGMENTVERSUSMULTIHORASET: {
          if ("layout/fragment_versus_multi_hora_set_0".equals(tag)) {
            return new FragmentVersusMultiHoraSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_multi_hora_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSMULTIHORASETREGISTER: {
          if ("layout/fragment_versus_multi_hora_set_register_0".equals(tag)) {
            return new FragmentVersusMultiHoraSetRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_multi_hora_set_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSMULTIHORASETREGISTERSCORE: {
          if ("layout/fragment_versus_multi_hora_set_register_score_0".equals(tag)) {
            return new FragmentVersusMultiHoraSetRegisterScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_multi_hora_set_register_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSRESULT: {
          if ("layout/fragment_versus_result_0".equals(tag)) {
            return new FragmentVersusResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSRESULTDETAIL: {
          if ("layout/fragment_versus_result_detail_0".equals(tag)) {
            return new FragmentVersusResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSRESULTHISTORY: {
          if ("layout/fragment_versus_result_history_0".equals(tag)) {
            return new FragmentVersusResultHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_result_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSRESULTTABLE: {
          if ("layout/fragment_versus_result_table_0".equals(tag)) {
            return new FragmentVersusResultTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_result_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSRYUKYOKU: {
          if ("layout/fragment_versus_ryukyoku_0".equals(tag)) {
            return new FragmentVersusRyukyokuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_ryukyoku is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSSINGLEHORASET: {
          if ("layout/fragment_versus_single_hora_set_0".equals(tag)) {
            return new FragmentVersusSingleHoraSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_single_hora_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSTABTITLE: {
          if ("layout/fragment_versus_tab_title_0".equals(tag)) {
            return new FragmentVersusTabTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_tab_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSUSTHREEDOTSMENU: {
          if ("layout/fragment_versus_three_dots_menu_0".equals(tag)) {
            return new FragmentVersusThreeDotsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_versus_three_dots_menu is invalid. Received: " + tag);
        }
        // From here the cases cover the list_item_ layouts, numbers 39 to 55, checked the same way
        // as the screens above.
        case  LAYOUT_LISTITEMCONVERTGROUP: {
          if ("layout/list_item_convert_group_0".equals(tag)) {
            return new ListItemConvertGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_convert_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPLISTSWIPABLE: {
          if ("layout/list_item_group_list_swipable_0".equals(tag)) {
            return new ListItemGroupListSwipableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_list_swipable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHANFUCHOOSE: {
          if ("layout/list_item_han_fu_choose_0".equals(tag)) {
            return new ListItemHanFuChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_han_fu_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORY: {
          if ("layout/list_item_history_0".equals(tag)) {
            return new ListItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMENU: {
          if ("layout/list_item_menu_0".equals(tag)) {
            return new ListItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNAMELISTSWIPEABLE: {
          if ("layout/list_item_name_list_swipeable_0".equals(tag)) {
            return new ListItemNameListSwipeableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_name_list_swipeable is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMONLYNAMELIST: {
          if ("layout/list_item_only_name_list_0".equals(tag)) {
            return new ListItemOnlyNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_only_name_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPLAYERS: {
          if ("layout/list_item_players_0".equals(tag)) {
            return new ListItemPlayersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_players is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECORDGAME: {
          if ("layout/list_item_record_game_0".equals(tag)) {
            return new ListItemRecordGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_record_game is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECORDPLAYER: {
          if ("layout/list_item_record_player_0".equals(tag)) {
            return new ListItemRecordPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_record_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREGISTEREDHORA: {
          if ("layout/list_item_registered_hora_0".equals(tag)) {
            return new ListItemRegisteredHoraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_registered_hora is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSAVEDSETTING: {
          if ("layout/list_item_saved_setting_0".equals(tag)) {
            return new ListItemSavedSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_saved_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSENDHIST: {
          if ("layout/list_item_send_hist_0".equals(tag)) {
            return new ListItemSendHistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_send_hist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSETTINGDETAIL: {
          if ("layout/list_item_setting_detail_0".equals(tag)) {
            return new ListItemSettingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_setting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSETTINGTABLE: {
          if ("layout/list_item_setting_table_0".equals(tag)) {
            return new ListItemSettingTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_setting_table is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTOREITEM: {
          if ("layout/list_item_store_item_0".equals(tag)) {
            return new ListItemStoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_store_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVERSIONHIST: {
          if ("layout/list_item_version_hist_0".equals(tag)) {
            return new ListItemVersionHistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_version_hist is invalid. Received: " + tag);
        }
        // rv_header_section_setting_home is number 56. Its tag uses the layout name exactly as
        // written, like every other case.
        case  LAYOUT_RVHEADERSECTIONSETTINGHOME: {
          if ("layout/rv_header_section_setting_home_0".equals(tag)) {
            return new RvHeaderSectionSettingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_header_section_setting_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEROWINRECORDGAME: {
          if ("layout/table_row_in_record_game_0".equals(tag)) {
            return new TableRowInRecordGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_row_in_record_game is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEROWVERSUSRESULTTABLE: {
          if ("layout/table_row_versus_result_table_0".equals(tag)) {
            return new TableRowVersusResultTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_row_versus_result_table is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEDITBOARD: {
          if ("layout/view_edit_board_0".equals(tag)) {
            return new ViewEditBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_board is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDINFOBAR: {
          if ("layout/view_field_info_bar_0".equals(tag)) {
            return new ViewFieldInfoBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_info_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGAMEDETAILGRAPH: {
          if ("layout/view_game_detail_graph_0".equals(tag)) {
            return new ViewGameDetailGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game_detail_graph is invalid. Received: " + tag);
        }
        // view_game_detail_table (62) and view_game_detail_table_item (63) again differ only by a
        // suffix, and exact tag matching keeps them apart.
        case  LAYOUT_VIEWGAMEDETAILTABLE: {
          if ("layout/view_game_detail_table_0".equals(tag)) {
            return new ViewGameDetailTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game_detail_table is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGAMEDETAILTABLEITEM: {
          if ("layout/view_game_detail_table_item_0".equals(tag)) {
            return new ViewGameDetailTableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game_detail_table_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYERSCOREBOARD: {
          if ("layout/view_player_score_board_0".equals(tag)) {
            return new ViewPlayerScoreBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_score_board is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECORDDETAILPLAYERGRAPH: {
          if ("layout/view_record_detail_player_graph_0".equals(tag)) {
            return new ViewRecordDetailPlayerGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_record_detail_player_graph is invalid. Received: " + tag);
        }
        // The last case, number 66. With it every positive value from the lookup table has a case,
        // so the switch is complete for this mapper's layouts.
        case  LAYOUT_VIEWTENPAIBOARD: {
          if ("layout/view_tenpai_board_0".equals(tag)) {
            return new ViewTenpaiBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tenpai_board is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above returns or throws.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It guards the array, looks up the layout
   * and checks the tag of the first view, but its switch has no cases. It therefore returns null
   * for every input, except that a known layout whose first view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown layout id gives 0 and leads to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read, so it must be non-null for a known layout. Later elements
      // are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels, so control always leaves the switch and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it returns the R.layout id registered for a tag, or
   * 0 when the tag is null or not registered. Example: "layout/fragment_convert_0" gives
   * R.layout.fragment_convert, while "layout/fragment_convert" without the _0 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag does not trigger that class's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static block, filling all 66 entries
    // before get runs. The JVM makes that one-time initialization thread-safe.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit test. The
    // fallback 0 is the same "unknown" value that SparseIntArray gives getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id: 0 gives "_all" and 17 gives "viewModel". For any id
   * outside 0 to 17, SparseArray.get returns null, and that null is passed back to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 18 entries; later calls only read the
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the library's
   * base-adapters mapper. Changes a caller makes to the list do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with the full package name because that class has the same simple name as this one,
    // and importing it would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table, loaded only when convertBrIdToString first reads sKeys.
   * Its keys run from 0 to 17 with no gaps.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is "_all". Ids 1 to 17 follow the alphabetical order of the names, from "adViewModel"
      // to "viewModel", so an id carries no meaning beyond its slot in this list.
      sKeys.put(0, "_all");
      sKeys.put(1, "adViewModel");
      sKeys.put(2, "content");
      sKeys.put(3, "contents");
      sKeys.put(4, "current");
      sKeys.put(5, "dat");
      sKeys.put(6, "hist");
      sKeys.put(7, "hora");
      sKeys.put(8, "horaViewModel");
      sKeys.put(9, "isCurrent");
      sKeys.put(10, "isUnlocked");
      sKeys.put(11, "item");
      sKeys.put(12, "layout");
      sKeys.put(13, "nameViewModel");
      sKeys.put(14, "seatPos");
      sKeys.put(15, "setting");
      sKeys.put(16, "title");
      // The last entry, 17. Any id above it has no name and returns null.
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Holder for the table from tag to R.layout id, read only by getLayoutId. Its 66 keys are the
   * same strings the getDataBinder cases accept, so for any tag getDataBinder accepts, getLayoutId
   * returns that case's layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(66) rounds its table up to 128 buckets, and with the default load factor of 0.75 it
     * resizes only after 96 entries, so the 66 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key is "layout/" + layout name + "_0". Changing a key here without changing the
      // matching case in getDataBinder breaks the link between the two methods for that layout.
      sKeys.put("layout/activity_record_game_detail_0", R.layout.activity_record_game_detail);
      sKeys.put("layout/activity_title_0", R.layout.activity_title);
      sKeys.put("layout/activity_version_hist_0", R.layout.activity_version_hist);
      sKeys.put("layout/activity_versus_home_0", R.layout.activity_versus_home);
      sKeys.put("layout/fragment_add_or_edit_group_0", R.layout.fragment_add_or_edit_group);
      sKeys.put("layout/fragment_convert_0", R.layout.fragment_convert);
      sKeys.put("layout/fragment_convert_group_0", R.layout.fragment_convert_group);
      sKeys.put("layout/fragment_group_set_list_0", R.layout.fragment_group_set_list);
      sKeys.put("layout/fragment_name_list_0", R.layout.fragment_name_list);
      sKeys.put("layout/fragment_record_condition_0", R.layout.fragment_record_condition);
      sKeys.put("layout/fragment_record_detail_game_0", R.layout.fragment_record_detail_game);
      sKeys.put("layout/fragment_record_detail_player_0", R.layout.fragment_record_detail_player);
      sKeys.put("layout/fragment_record_home_0", R.layout.fragment_record_home);
      sKeys.put("layout/fragment_record_home_game_0", R.layout.fragment_record_home_game);
      sKeys.put("layout/fragment_record_home_player_0", R.layout.fragment_record_home_player);
      sKeys.put("layout/fragment_record_menu_0", R.layout.fragment_record_menu);
      sKeys.put("layout/fragment_saved_setting_list_0", R.layout.fragment_saved_setting_list);
      sKeys.put("layout/fragment_send_hist_0", R.layout.fragment_send_hist);
      sKeys.put("layout/fragment_set_name_list_0", R.layout.fragment_set_name_list);
      sKeys.put("layout/fragment_setting_detail_0", R.layout.fragment_setting_detail);
      sKeys.put("layout/fragment_setting_home_0", R.layout.fragment_setting_home);
      sKeys.put("layout/fragment_store_home_0", R.layout.fragment_store_home);
      sKeys.put("layout/fragment_title_menu_0", R.layout.fragment_title_menu);
      sKeys.put("layout/fragment_versus_edit_0", R.layout.fragment_versus_edit);
      sKeys.put("layout/fragment_versus_history_0", R.layout.fragment_versus_history);
      sKeys.put("layout/fragment_versus_home_0", R.layout.fragment_versus_home);
      sKeys.put("layout/fragment_versus_hora_input_table_0", R.layout.fragment_versus_hora_input_table);
      sKeys.put("layout/fragment_versus_multi_hora_set_0", R.layout.fragment_versus_multi_hora_set);
      sKeys.put("layout/fragment_versus_multi_hora_set_register_0", R.layout.fragment_versus_multi_hora_set_register);
      sKeys.put("layout/fragment_versus_multi_hora_set_register_score_0", R.layout.fragment_versus_multi_hora_set_register_score);
      sKeys.put("layout/fragment_versus_result_0", R.layout.fragment_versus_result);
      sKeys.put("layout/fragment_versus_result_detail_0", R.layout.fragment_versus_result_detail);
      sKeys.put("layout/fragment_versus_result_history_0", R.layout.fragment_versus_result_history);
      sKeys.put("layout/fragment_versus_result_table_0", R.layout.fragment_versus_result_table);
      sKeys.put("layout/fragment_versus_ryukyoku_0", R.layout.fragment_versus_ryukyoku);
      sKeys.put("layout/fragment_versus_single_hora_set_0", R.layout.fragment_versus_single_hora_set);
      sKeys.put("layout/fragment_versus_tab_title_0", R.layout.fragment_versus_tab_title);
      sKeys.put("layout/fragment_versus_three_dots_menu_0", R.layout.fragment_versus_three_dots_menu);
      sKeys.put("layout/list_item_convert_group_0", R.layout.list_item_convert_group);
      sKeys.put("layout/list_item_group_list_swipable_0", R.layout.list_item_group_list_swipable);
      sKeys.put("layout/list_item_han_fu_choose_0", R.layout.list_item_han_fu_choose);
      sKeys.put("layout/list_item_history_0", R.layout.list_item_history);
      sKeys.put("layout/list_item_menu_0", R.layout.list_item_menu);
      sKeys.put("layout/list_item_name_list_swipeable_0", R.layout.list_item_name_list_swipeable);
      sKeys.put("layout/list_item_only_name_list_0", R.layout.list_item_only_name_list);
      sKeys.put("layout/list_item_players_0", R.layout.list_item_players);
      sKeys.put("layout/list_item_record_game_0", R.layout.list_item_record_game);
      sKeys.put("layout/list_item_record_player_0", R.layout.list_item_record_player);
      sKeys.put("layout/list_item_registered_hora_0", R.layout.list_item_registered_hora);
      sKeys.put("layout/list_item_saved_setting_0", R.layout.list_item_saved_setting);
      sKeys.put("layout/list_item_send_hist_0", R.layout.list_item_send_hist);
      sKeys.put("layout/list_item_setting_detail_0", R.layout.list_item_setting_detail);
      sKeys.put("layout/list_item_setting_table_0", R.layout.list_item_setting_table);
      sKeys.put("layout/list_item_store_item_0", R.layout.list_item_store_item);
      sKeys.put("layout/list_item_version_hist_0", R.layout.list_item_version_hist);
      sKeys.put("layout/rv_header_section_setting_home_0", R.layout.rv_header_section_setting_home);
      sKeys.put("layout/table_row_in_record_game_0", R.layout.table_row_in_record_game);
      sKeys.put("layout/table_row_versus_result_table_0", R.layout.table_row_versus_result_table);
      sKeys.put("layout/view_edit_board_0", R.layout.view_edit_board);
      sKeys.put("layout/view_field_info_bar_0", R.layout.view_field_info_bar);
      sKeys.put("layout/view_game_detail_graph_0", R.layout.view_game_detail_graph);
      sKeys.put("layout/view_game_detail_table_0", R.layout.view_game_detail_table);
      sKeys.put("layout/view_game_detail_table_item_0", R.layout.view_game_detail_table_item);
      sKeys.put("layout/view_player_score_board_0", R.layout.view_player_score_board);
      sKeys.put("layout/view_record_detail_player_graph_0", R.layout.view_record_detail_player_graph);
      // The last of the 66 entries. After it the table has exactly one key for each layout that
      // has a case in getDataBinder.
      sKeys.put("layout/view_tenpai_board_0", R.layout.view_tenpai_board);
    }
  }
}
