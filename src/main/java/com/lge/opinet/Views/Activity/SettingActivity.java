/*
 * A settings screen that lets the user pick a fuel type, a search radius, which station brands to
 * show, a map-or-list display mode and a start page, then writes these choices to Preferences.
 * onCreate binds the views, wires the click handlers, builds the start-page list and calls
 * Initialize last. Initialize reads the stored values and passes each through the same setters the
 * buttons use. Each setter updates its backing field and restyles its button group, so the fields
 * match what is highlighted. Saving needs at least one brand selected, and a changed display mode
 * first shows a confirmation dialog.
 */
package com.lge.opinet.Views.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.ColorRes;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Dialog.DialogActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    /**
     * Tappable boxes for fuel types, brands and radii. Their click handlers are set in onCreate,
     * and the setters swap their background drawables to show selection.
     */
    RelativeLayout
            lo_high_gasolin,
            lo_gasolin,
            lo_diesel,
            lo_lpg,
            lo_kerosene,
            lo_sk,
            lo_gs,
            lo_oilbank,
            lo_soil,
            lo_save,
            lo_e1,
            lo_skgas,
            lo_path_1km,
            lo_path_3km,
            lo_path_5km,
            lo_path_10km,
            lo_pb;

    /**
     * Labels inside those boxes, plus the two display-mode labels, which are clickable themselves.
     * The setters set each label's text color to white when its option is selected and red_005d
     * when it is not.
     */
    TextView
            tv_high_gasolin,
            tv_gasolin,
            tv_diesel,
            tv_lpg,
            tv_kerosene,
            tv_only_list,
            tv_map_list,

            tv_sk,
            tv_gs,
            tv_oilbank,
            tv_soil,
            tv_save,
            tv_e1,
            tv_skgas,
            tv_pb,

            tv_path_1km,
            tv_path_3km,
            tv_path_5km,
            tv_path_10km;

    /**
     * Start-page chooser. It is filled from listFirst, and its selected display text is what gets
     * stored under SetFirst.
     */
    Spinner sp_first_page;

    // 설정값 저장할 변수들
    String SetGsName = "gasolin";
    /**
     * Selected radius. Only 1, 3, 5 or 10 are ever assigned, all through setGsPath. It stays 3
     * until a stored or tapped value replaces it.
     */
    int SetGsPath = 3;
    /**
     * One on/off flag per brand, all true until Initialize loads stored values. Only the eight
     * flags handled in setGsProvider are toggled, checked and saved. Save is refused when all
     * eight are false.
     */
    boolean SetGsProvider_sk = true,
            SetGsProvider_gs = true,
            SetGsProvider_oilbank = true,
            SetGsProvider_soil = true,
            SetGsProvider_nhsave = true,
            SetGsProvider_save = true,
            SetGsProvider_e1 = true,
            SetGsProvider_skgas = true,
            SetGsProvider_pb = true;

    /**
     * Display mode, either "map" or "list". On save it is compared with the stored value to decide
     * whether the confirmation dialog must be shown.
     */
    String mapListType = "map";

    /**
     * Preferences wrapper created in onCreate before Initialize runs. getVal returns null for keys
     * never saved, which every read here checks for.
     */
    Preferences pref;

    /**
     * Display names of the possible start pages, in spinner order. Initialize searches this list
     * to restore the saved selection, so it must be filled before Initialize is called.
     */
    List<String> listFirst;

    /**
     * Restores the screen from storage. It depends on every view field and listFirst already being
     * set, which is why onCreate calls it last.
     */
    private void Initialize() {
        setTopBackMenu();

        // Hides the navigator's extra slot on this screen.
        findViewById(ViewIds.navigator_extra).setVisibility(View.GONE);

        // When SetGsName has never been saved this is null. setGsName then highlights gasoline and
        // leaves the field at its "gasolin" default.
        String SetGsNameTemp = pref.getVal("SetGsName");
        setGsName(SetGsNameTemp);

        // Restores the start page by matching stored text against the display names. If nothing
        // matches, for example when the text was saved in another language, the loop ends without
        // changing the spinner selection.
        for (int i = 0; i < listFirst.size(); i++) {
            if (listFirst.get(i).equals(pref.getVal("SetFirst"))){
                sp_first_page.setSelection(i);
                break;
            }
        }

        // A brand with no stored value defaults to enabled. Boolean.parseBoolean maps any stored
        // text other than "true" (ignoring case) to false.
        setGsProvider("SetGsProvider_sk", Boolean.parseBoolean(pref.getVal("SetGsProvider_sk") != null ? pref.getVal("SetGsProvider_sk") : "true"));
        setGsProvider("SetGsProvider_gs", Boolean.parseBoolean(pref.getVal("SetGsProvider_gs") != null ? pref.getVal("SetGsProvider_gs") : "true"));
        setGsProvider("SetGsProvider_oilbank", Boolean.parseBoolean(pref.getVal("SetGsProvider_oilbank") != null ? pref.getVal("SetGsProvider_oilbank") : "true"));
        setGsProvider("SetGsProvider_soil", Boolean.parseBoolean(pref.getVal("SetGsProvider_soil") != null ? pref.getVal("SetGsProvider_soil") : "true"));
        setGsProvider("SetGsProvider_save", Boolean.parseBoolean(pref.getVal("SetGsProvider_save") != null ? pref.getVal("SetGsProvider_save") : "true"));
        setGsProvider("SetGsProvider_e1", Boolean.parseBoolean(pref.getVal("SetGsProvider_e1") != null ? pref.getVal("SetGsProvider_e1") : "true"));
        setGsProvider("SetGsProvider_skgas", Boolean.parseBoolean(pref.getVal("SetGsProvider_skgas") != null ? pref.getVal("SetGsProvider_skgas") : "true"));
        setGsProvider("SetGsProvider_pb", Boolean.parseBoolean(pref.getVal("SetGsProvider_pb") != null ? pref.getVal("SetGsProvider_pb") : "true"));

        // The radius defaults to 3 when never saved. A stored value that is not a number makes
        // Integer.parseInt throw NumberFormatException.
        setGsPath(Integer.parseInt(pref.getVal("SetGsPath") == null ? "3" : pref.getVal("SetGsPath")));
        // Defaults to the field's own "map" value when the key is absent. Either way
        // setMapListType then styles the two labels to match.
        if (pref.getVal("mapListType") != null)
            mapListType = pref.getVal("mapListType");
        setMapListType(mapListType);
    }

    /**
     * Makes one fuel type selected: it restyles all five boxes and records the choice in
     * SetGsName. For null it only highlights gasoline. For an unknown string every box is shown
     * unselected and SetGsName keeps its old value.
     */
    private void setGsName(String type) {

        // In the null branch, no box is reset and SetGsName is not written. The highlight matches
        // the field only because the field still holds its "gasolin" default.
        if (type == null) {
            lo_gasolin.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_fill_blue));
            tv_gasolin.setTextColor(getResources().getColor(ColorRes.white));

        } else {

            // First clear all five boxes. The outer ones, high_gasolin and kerosene, use
            // rounded-edge outlines and the middle three use square ones, so the group reads as
            // one segmented control.
            lo_high_gasolin.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_right_radius_out));
            tv_high_gasolin.setTextColor(getResources().getColor(ColorRes.red_005d));

            lo_gasolin.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_noradius_out));
            tv_gasolin.setTextColor(getResources().getColor(ColorRes.red_005d));
            lo_diesel.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_noradius_out));
            tv_diesel.setTextColor(getResources().getColor(ColorRes.red_005d));
            lo_lpg.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_noradius_out));
            tv_lpg.setTextColor(getResources().getColor(ColorRes.red_005d));
            lo_kerosene.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_left_radius_out));
            tv_kerosene.setTextColor(getResources().getColor(ColorRes.red_005d));

            // String switch. Since null is handled above, type is non-null here. Only the matching
            // case sets the field and draws the selected style.
            switch (type) {
                case "gasolin":
                    SetGsName = "gasolin";
                    lo_gasolin.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_fill_blue));
                    tv_gasolin.setTextColor(getResources().getColor(ColorRes.white));
                    break;

                case "diesel":
                    SetGsName = "diesel";
                    lo_diesel.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_fill_blue));
                    tv_diesel.setTextColor(getResources().getColor(ColorRes.white));
                    break;

                case "lpg":
                    SetGsName = "lpg";
                    lo_lpg.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_fill_blue));
                    tv_lpg.setTextColor(getResources().getColor(ColorRes.white));
                    break;

                case "kerosene":
                    SetGsName = "kerosene";
                    // Kerosene and high_gasolin, the end boxes, use the filled rounded-edge
                    // drawable instead of btn_fill_blue to keep the segment corners.
                    lo_kerosene.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_left_radius));
                    tv_kerosene.setTextColor(getResources().getColor(ColorRes.white));
                    break;

                case "high_gasolin":
                    SetGsName = "high_gasolin";
                    lo_high_gasolin.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_right_radius));
                    tv_high_gasolin.setTextColor(getResources().getColor(ColorRes.white));
                    break;
            }
        }
    }

    /**
     * Selects one radius, restyles the four radius boxes and stores the value in SetGsPath. The
     * value 0 only highlights 3 km. Any value other than 0, 1, 3, 5 or 10 leaves all four
     * unselected and SetGsPath unchanged.
     */
    private void setGsPath(int status) {
        // The 0 branch neither clears the other boxes nor writes SetGsPath.
        if (status == 0) {
            lo_path_3km.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_fill_blue));
            tv_path_3km.setTextColor(getResources().getColor(ColorRes.white));

        } else {

            // Reset step: 1 km and 10 km sit at the ends and get rounded outlines, while 3 km and
            // 5 km get square ones.
            lo_path_1km.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_right_radius_out));
            tv_path_1km.setTextColor(getResources().getColor(ColorRes.red_005d));

            lo_path_3km.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_noradius_out));
            tv_path_3km.setTextColor(getResources().getColor(ColorRes.red_005d));
            lo_path_5km.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_noradius_out));
            tv_path_5km.setTextColor(getResources().getColor(ColorRes.red_005d));
            lo_path_10km.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_left_radius_out));
            tv_path_10km.setTextColor(getResources().getColor(ColorRes.red_005d));

            // Example: a stored "5" reaches here as 5. SetGsPath becomes 5 and only the 5 km box
            // turns filled with white text.
            switch (status) {
                case 1:
                    SetGsPath = 1;
                    lo_path_1km.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_right_radius));
                    tv_path_1km.setTextColor(getResources().getColor(ColorRes.white));
                    break;

                case 3:
                    SetGsPath = 3;
                    lo_path_3km.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_fill_blue));
                    tv_path_3km.setTextColor(getResources().getColor(ColorRes.white));
                    break;

                case 5:
                    SetGsPath = 5;
                    lo_path_5km.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_fill_blue));
                    tv_path_5km.setTextColor(getResources().getColor(ColorRes.white));
                    break;

                case 10:
                    SetGsPath = 10;
                    lo_path_10km.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_left_radius));
                    tv_path_10km.setTextColor(getResources().getColor(ColorRes.white));
                    break;
            }

        }
    }

    /**
     * Sets one brand's flag to check and draws its box in that brand's colored outline, or in the
     * matching "_off" drawable when unchecked. The type string must be one of the eight case
     * labels, which are also the Preferences keys. Any other string does nothing.
     */
    private void setGsProvider(String type, boolean check) {
        switch (type) {
            case "SetGsProvider_sk":
                if (check) {
                    SetGsProvider_sk = true;
                    lo_sk.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_blue));
                    tv_sk.setTextColor(getResources().getColor(ColorRes.white));
                } else {
                    SetGsProvider_sk = false;
                    lo_sk.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_blue_off));
                    tv_sk.setTextColor(getResources().getColor(ColorRes.red_005d));
                }
                break;

            case "SetGsProvider_gs":
                if (check) {
                    SetGsProvider_gs = true;
                    lo_gs.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_yellow));
                    tv_gs.setTextColor(getResources().getColor(ColorRes.white));
                } else {
                    SetGsProvider_gs = false;
                    lo_gs.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_yellow_off));
                    tv_gs.setTextColor(getResources().getColor(ColorRes.red_005d));
                }
                break;

            case "SetGsProvider_oilbank":
                if (check) {
                    SetGsProvider_oilbank = true;
                    lo_oilbank.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_orange));
                    tv_oilbank.setTextColor(getResources().getColor(ColorRes.white));
                } else {
                    SetGsProvider_oilbank = false;
                    lo_oilbank.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_orange_off));
                    tv_oilbank.setTextColor(getResources().getColor(ColorRes.red_005d));
                }
                break;

            case "SetGsProvider_soil":
                if (check) {
                    SetGsProvider_soil = true;
                    lo_soil.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_brown));
                    tv_soil.setTextColor(getResources().getColor(ColorRes.white));
                } else {
                    SetGsProvider_soil = false;
                    lo_soil.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_brown_off));
                    tv_soil.setTextColor(getResources().getColor(ColorRes.red_005d));
                }
                break;

            case "SetGsProvider_save":
                if (check) {
                    SetGsProvider_save = true;
                    lo_save.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_gray));
                    tv_save.setTextColor(getResources().getColor(ColorRes.white));
                } else {
                    SetGsProvider_save = false;
                    lo_save.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_gray_off));
                    tv_save.setTextColor(getResources().getColor(ColorRes.red_005d));
                }
                break;

            case "SetGsProvider_e1":
                if (check) {
                    SetGsProvider_e1 = true;
                    lo_e1.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_blue_light));
                    tv_e1.setTextColor(getResources().getColor(ColorRes.white));
                } else {
                    SetGsProvider_e1 = false;
                    lo_e1.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_blue_light_off));
                    tv_e1.setTextColor(getResources().getColor(ColorRes.red_005d));
                }
                break;

            case "SetGsProvider_skgas":
                if (check) {
                    SetGsProvider_skgas = true;
                    // The skgas brand reuses the same blue drawables as sk.
                    lo_skgas.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_blue));
                    tv_skgas.setTextColor(getResources().getColor(ColorRes.white));
                } else {
                    SetGsProvider_skgas = false;
                    lo_skgas.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_blue_off));
                    tv_skgas.setTextColor(getResources().getColor(ColorRes.red_005d));
                }
                break;

            case "SetGsProvider_pb":
                if (check) {
                    SetGsProvider_pb = true;
                    lo_pb.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_yellow_light));
                    tv_pb.setTextColor(getResources().getColor(ColorRes.white));
                } else {
                    SetGsProvider_pb = false;
                    lo_pb.setBackgroundDrawable(getResources().getDrawable(DrawableRes.btn_stroke_yellow_light_off));
                    tv_pb.setTextColor(getResources().getColor(ColorRes.red_005d));
                }
                break;
        }
    }

    /**
     * Writes the field before styling, so even an unmatched status is stored. In that case both
     * labels are left unselected.
     */
    private void setMapListType(String status) {
        mapListType = status;

        // Both labels are reset first. Only the "map" or "list" case then draws its label as
        // selected with box_right_radius.
        tv_only_list.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_right_radius_out));
        tv_only_list.setTextColor(getResources().getColor(ColorRes.red_005d));
        tv_map_list.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_noradius_out));
        tv_map_list.setTextColor(getResources().getColor(ColorRes.red_005d));

        switch (status) {
            case "map":
                tv_map_list.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_right_radius));
                tv_map_list.setTextColor(getResources().getColor(ColorRes.white));
                break;
            case "list":
                tv_only_list.setBackgroundDrawable(getResources().getDrawable(DrawableRes.box_right_radius));
                tv_only_list.setTextColor(getResources().getColor(ColorRes.white));
                break;
        }

    }

    /**
     * Handles the result of the display-mode confirmation dialog started from the save handler.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // -1 is Activity.RESULT_OK. A cancelled dialog or any other result leaves this screen open
        // without relaunching.
        if (resultCode == -1) {
            switch (requestCode) {
                // 330 is the request code passed to startActivityForResult in the save handler.
                case 330:
                    Intent intent2 = new Intent(mContext, com.lge.opinet.ui.MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the current task, including this
                    // screen, before MainActivity starts. The app then reopens with the new
                    // display mode already saved.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent2);
                    break;
            }
        }
    }


    /**
     * Binds all views and handlers, then loads stored settings. Every findViewById must come
     * before Initialize, because the setters it calls use these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.environment_setting_application);
        showNavigator(getString(StringRes.setting_application), null, null);

        // 상태바 config
        applyStatusBarConfig();


        // Created before any handler runs; both Initialize and the save handler read it.
        pref = new Preferences(mContext);
        sp_first_page = (Spinner) findViewById(ViewIds.sp_first_page);
        lo_high_gasolin = (RelativeLayout) findViewById(ViewIds.lo_high_gasolin);
        tv_high_gasolin = (TextView) findViewById(ViewIds.tv_high_gasolin);
        lo_gasolin = (RelativeLayout) findViewById(ViewIds.lo_gasolin);
        tv_gasolin = (TextView) findViewById(ViewIds.tv_gasolin);
        lo_diesel = (RelativeLayout) findViewById(ViewIds.lo_diesel);
        tv_diesel = (TextView) findViewById(ViewIds.tv_diesel);
        lo_lpg = (RelativeLayout) findViewById(ViewIds.lo_lpg);
        tv_lpg = (TextView) findViewById(ViewIds.tv_lpg);
        lo_kerosene = (RelativeLayout) findViewById(ViewIds.lo_kerosene);
        tv_kerosene = (TextView) findViewById(ViewIds.tv_kerosene);
        tv_only_list = (TextView) findViewById(ViewIds.tv_only_list);
        tv_map_list = (TextView) findViewById(ViewIds.tv_map_list);
        // Only the display-mode labels are tappable for this group; they have no enclosing box.
        tv_only_list.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setMapListType("list");
            }
        });
        tv_map_list.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setMapListType("map");
            }
        });
        lo_high_gasolin.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setGsName("high_gasolin");
            }
        });
        lo_gasolin.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setGsName("gasolin");
            }
        });
        lo_diesel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setGsName("diesel");
            }
        });
        lo_lpg.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setGsName("lpg");
            }
        });
        lo_kerosene.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setGsName("kerosene");
            }
        });

        lo_sk = (RelativeLayout) findViewById(ViewIds.lo_sk);
        tv_sk = (TextView) findViewById(ViewIds.tv_sk);
        lo_gs = (RelativeLayout) findViewById(ViewIds.lo_gs);
        tv_gs = (TextView) findViewById(ViewIds.tv_gs);
        lo_oilbank = (RelativeLayout) findViewById(ViewIds.lo_oilbank);
        tv_oilbank = (TextView) findViewById(ViewIds.tv_oilbank);
        lo_soil = (RelativeLayout) findViewById(ViewIds.lo_soil);
        tv_soil = (TextView) findViewById(ViewIds.tv_soil);
        lo_save = (RelativeLayout) findViewById(ViewIds.lo_save);
        tv_save = (TextView) findViewById(ViewIds.tv_save);
        lo_e1 = (RelativeLayout) findViewById(ViewIds.lo_e1);
        tv_e1 = (TextView) findViewById(ViewIds.tv_e1);
        lo_skgas = (RelativeLayout) findViewById(ViewIds.lo_skgas);
        tv_skgas = (TextView) findViewById(ViewIds.tv_skgas);
        lo_pb = (RelativeLayout) findViewById(ViewIds.lo_pb);
        tv_pb = (TextView) findViewById(ViewIds.tv_pb);
        // Each tap toggles by passing the negation of the brand's current flag. For example, with
        // SetGsProvider_sk true, a tap calls setGsProvider with false and the box switches to its
        // off style.
        lo_sk.setOnClickListener((view) -> setGsProvider("SetGsProvider_sk", !SetGsProvider_sk));
        lo_gs.setOnClickListener((view) -> setGsProvider("SetGsProvider_gs", !SetGsProvider_gs));
        lo_oilbank.setOnClickListener((view) -> setGsProvider("SetGsProvider_oilbank", !SetGsProvider_oilbank));
        lo_soil.setOnClickListener((view) -> setGsProvider("SetGsProvider_soil", !SetGsProvider_soil));
        lo_save.setOnClickListener((view) -> setGsProvider("SetGsProvider_save", !SetGsProvider_save));
        lo_e1.setOnClickListener((view) -> setGsProvider("SetGsProvider_e1", !SetGsProvider_e1));
        lo_skgas.setOnClickListener((view) -> setGsProvider("SetGsProvider_skgas", !SetGsProvider_skgas));
        lo_pb.setOnClickListener((view) -> setGsProvider("SetGsProvider_pb", !SetGsProvider_pb));
        lo_path_1km = (RelativeLayout) findViewById(ViewIds.lo_path_1km);
        tv_path_1km = (TextView) findViewById(ViewIds.tv_path_1km);
        lo_path_3km = (RelativeLayout) findViewById(ViewIds.lo_path_3km);
        tv_path_3km = (TextView) findViewById(ViewIds.tv_path_3km);
        lo_path_5km = (RelativeLayout) findViewById(ViewIds.lo_path_5km);
        tv_path_5km = (TextView) findViewById(ViewIds.tv_path_5km);
        lo_path_10km = (RelativeLayout) findViewById(ViewIds.lo_path_10km);
        tv_path_10km = (TextView) findViewById(ViewIds.tv_path_10km);
        lo_path_1km.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setGsPath(1);
            }
        });
        lo_path_3km.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setGsPath(3);
            }
        });
        lo_path_5km.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setGsPath(5);
            }
        });
        lo_path_10km.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                setGsPath(10);
            }
        });

        // Fourteen start pages in fixed order. Index 0 is the oilchat entry, which the reset
        // button selects.
        listFirst = new ArrayList<>();
        listFirst.add(getString(StringRes.oilchat));
        listFirst.add(getString(StringRes.price));
        listFirst.add(getString(StringRes.sales));
        listFirst.add(getString(StringRes.path));
        listFirst.add(getString(StringRes.qna));
        listFirst.add(getString(StringRes.statistics));
        listFirst.add(getString(StringRes.naver_news));
        listFirst.add(getString(StringRes.favorite_article));
        listFirst.add(getString(StringRes.join));
        listFirst.add(getString(StringRes.myactivity));
        listFirst.add(getString(StringRes.setting));
        listFirst.add(getString(StringRes.advertisement));
        listFirst.add(getString(StringRes.notice));
        listFirst.add(getString(StringRes.more));

        // The adapter holds listFirst, and Initialize later selects an index within it.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, LayoutRes.common_spinner, listFirst);
        sp_first_page.setAdapter(adapter);

        findViewById(ViewIds.btn_close).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                finish();
            }
        });
        // Saves every choice. Display-mode changes are handled specially because they take effect
        // only after the app restarts.
        findViewById(ViewIds.btn_save).setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {

                // Refuses to save if all eight brands are off. A message asks the user to choose a
                // supplier and nothing is written.
                if (SetGsProvider_sk == false
                        && SetGsProvider_gs == false
                        && SetGsProvider_oilbank == false
                        && SetGsProvider_soil == false
                        && SetGsProvider_save == false
                        && SetGsProvider_e1 == false
                        && SetGsProvider_skgas == false
                        && SetGsProvider_pb == false) {

                    Utility.showMsg(mContext, "공급사를 선택하세요.");

                } else {

                    // 그외의 경우 설정값 저장
                    pref.setVal("SetFirst", sp_first_page.getSelectedItem().toString());
                    // The stored fuel name is one of the five strings set by setGsName, and
                    // Initialize feeds it straight back into that method.
                    pref.setVal("SetGsName", SetGsName);
                    pref.setVal("SetGsProvider_sk", SetGsProvider_sk);
                    pref.setVal("SetGsProvider_gs", SetGsProvider_gs);
                    pref.setVal("SetGsProvider_oilbank", SetGsProvider_oilbank);
                    pref.setVal("SetGsProvider_soil", SetGsProvider_soil);
                    pref.setVal("SetGsProvider_save", SetGsProvider_save);
                    pref.setVal("SetGsProvider_e1", SetGsProvider_e1);
                    pref.setVal("SetGsProvider_skgas", SetGsProvider_skgas);
                    pref.setVal("SetGsProvider_pb", SetGsProvider_pb);
                    // Stored as an int, while Initialize reads it back as text and parses it. This
                    // works only if Preferences stores both kinds so getVal can return them as
                    // strings.
                    pref.setVal("SetGsPath", SetGsPath);
                    Utility.showMsg(mActivity, "선택하신 정보를 저장 중이며\n저장하는데 다소 시간이 소요됩니다.");

                    // 저장된 값이 없으면 기본값 "map"으로 비교
                    String savedMapListType = pref.getVal("mapListType") == null ? "map" : pref.getVal("mapListType");
                    // Example: stored "map" and current "list" differ, so the restart dialog opens
                    // with request code 330 and this screen stays open for its result. If they are
                    // equal the screen simply closes.
                    if (!savedMapListType.equals(mapListType)) {
                        Intent intent = new Intent(mContext, DialogActivity.class);
                        intent.putExtra("text", getString(StringRes.app_exit));
                        startActivityForResult(intent, 330);

                    } else {
                        SettingActivity.this.finish();
                    }

                    // Runs in both branches, after the dialog has started or finish has been
                    // requested. The new mode is therefore stored before onActivityResult can
                    // relaunch MainActivity.
                    pref.setVal("mapListType", mapListType);

                }
            }
        });

        // Restores defaults on screen only; nothing is written until Save is tapped. It selects
        // the first start page, gasoline, every brand, list mode and 3 km.
        findViewById(ViewIds.btn_reset).setOnClickListener((view) -> {
            sp_first_page.setSelection(0);
            setGsName("gasolin");

            setGsProvider("SetGsProvider_sk", true);
            setGsProvider("SetGsProvider_gs", true);
            setGsProvider("SetGsProvider_oilbank", true);
            setGsProvider("SetGsProvider_soil", true);
            setGsProvider("SetGsProvider_save", true);
            setGsProvider("SetGsProvider_e1", true);
            setGsProvider("SetGsProvider_skgas", true);
            setGsProvider("SetGsProvider_pb", true);

            setMapListType("list");
            setGsPath(3);
        });

        // Must stay last. It overwrites the fields' defaults with stored values and needs the
        // views, the Preferences object and listFirst already set.
        Initialize();
    }
}
