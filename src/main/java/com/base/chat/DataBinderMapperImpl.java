/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * translates layout tags and binding variable ids into other forms. A SparseIntArray maps each
 * layout id to a local index from 1 to 48. getDataBinder switches on that index, checks the root
 * view's tag against the expected "layout/<name>_0" string, and constructs that layout's binding
 * class. getLayoutId does the reverse lookup, from tag to layout id, through LayoutTagMap, and
 * convertBrIdToString reads names from BrIdNames. collectDependencies returns mappers from 21
 * other packages. All three tables are filled once, in static initializers, when their class
 * loads.
 */
package com.base.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.jqs.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityAtBinding;
import databinding.MainTabFragmentContainerBinding;
import databinding.TmdMyselfInfoFragmentBinding;
import databinding.GroupSendActivityBinding;
import databinding.GroupSendCreateActivityBinding;
import databinding.TitlebarSessionBinding;
import databinding.TmdP2pMoreinfoBottomDialogBinding;
import databinding.ActivityShareFriendBinding;
import databinding.GroupSendCreateFragmentBinding;
import databinding.TmdAboutappActivityBinding;
import databinding.TmdRegisterActivityBinding;
import databinding.ActivityShareGroupBinding;
import databinding.GroupSendSessionActivityBinding;
import databinding.TmdAddFriendFragmentBinding;
import databinding.TmdRetrievePwdActivityBinding;
import databinding.ActivityShareMsgBinding;
import databinding.GroupSendSessionFragmentBinding;
import databinding.TmdChatFragmentBinding;
import databinding.TmdSilentMgrActivityBinding;
import databinding.DeviceListActivityBinding;
import databinding.GroupSendSessionInputBinding;
import databinding.TmdCurrInfoActivityBinding;
import databinding.TmdUserFragmentBinding;
import databinding.FragmentNonFriendApplyBinding;
import databinding.GroupSendTitleBinding;
import databinding.TmdFriendFragmentBinding;
import databinding.TmdUserInfoActivityBinding;
import databinding.FragmentShareGroupRecentBinding;
import databinding.GroupTabSendTitleBinding;
import databinding.TmdFriendInfoFragmentBinding;
import databinding.TmdWebActivityBinding;
import databinding.FragmentShareGroupResultBinding;
import databinding.HeaderNumCountBinding;
import databinding.TmdGroupApplyListActivityBinding;
import databinding.ViewMsgTextReplyActivityBinding;
import databinding.FragmentShareMsgRecentBinding;
import databinding.HeaderShareGroupRecentBinding;
import databinding.TmdGroupMgrActivityBinding;
import databinding.FragmentShareMsgResultBinding;
import databinding.HeaderShareSessionRecentBinding;
import databinding.TmdHomeTitleBarBinding;
import databinding.FragmentShareSessionRecentBinding;
import databinding.IpSystemActivityBinding;
import databinding.TmdLoginActivityBinding;
import databinding.FragmentShareSessionResultBinding;
import databinding.ItemImgVidBinding;
import databinding.TmdMainActivityBinding;
import databinding.GifManagerActivityBinding;

/**
 * Extends the data binding library's mapper. Three tables here must agree entry for entry: a
 * layout id in layoutIds, a case with the same local index in getDataBinder, and the same tag
 * string in LayoutTagMap. Adding a layout means adding all three, plus an import for its binding
 * class; missing any one makes lookups through this mapper disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local index used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(48);

    static {
        // Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. That
        // reserves 0 to mean "not a layout of this mapper", and getDataBinder relies on it with
        // its greater-than-zero check. Giving a layout index 0 would make it unreachable.
        layoutIds.put(R.layout.activity_at, 1);
        layoutIds.put(R.layout.activity_share_friend, 2);
        layoutIds.put(R.layout.activity_share_group, 3);
        layoutIds.put(R.layout.activity_share_msg, 4);
        layoutIds.put(R.layout.device_list_activity, 5);
        layoutIds.put(R.layout.fragment_non_friend_apply, 6);
        layoutIds.put(R.layout.fragment_share_group_recent, 7);
        layoutIds.put(R.layout.fragment_share_group_result, 8);
        layoutIds.put(R.layout.fragment_share_msg_recent, 9);
        layoutIds.put(R.layout.fragment_share_msg_result, 10);
        layoutIds.put(R.layout.fragment_share_session_recent, 11);
        layoutIds.put(R.layout.fragment_share_session_result, 12);
        layoutIds.put(R.layout.gif_manager_activity, 13);
        layoutIds.put(R.layout.group_send_activity, 14);
        layoutIds.put(R.layout.group_send_create_activity, 15);
        layoutIds.put(R.layout.group_send_create_fragment, 16);
        layoutIds.put(R.layout.group_send_session_activity, 17);
        layoutIds.put(R.layout.group_send_session_fragment, 18);
        layoutIds.put(R.layout.group_send_session_input, 19);
        layoutIds.put(R.layout.group_send_title, 20);
        layoutIds.put(R.layout.group_tab_send_title, 21);
        layoutIds.put(R.layout.header_num_count, 22);
        layoutIds.put(R.layout.header_share_group_recent, 23);
        layoutIds.put(R.layout.header_share_session_recent, 24);
        layoutIds.put(R.layout.ip_system_activity, 25);
        layoutIds.put(R.layout.item_img_vid, 26);
        // Indices follow the alphabetical order of the layout names, but only the pairing with a
        // case label matters. Renumbering an entry without also moving its case would build the
        // wrong binding class, or throw, for that layout.
        layoutIds.put(R.layout.main_tab_fragment_container, 27);
        layoutIds.put(R.layout.titlebar_session, 28);
        layoutIds.put(R.layout.tmd_aboutapp_activity, 29);
        layoutIds.put(R.layout.tmd_add_friend_fragment, 30);
        layoutIds.put(R.layout.tmd_chat_fragment, 31);
        layoutIds.put(R.layout.tmd_curr_info_activity, 32);
        layoutIds.put(R.layout.tmd_friend_fragment, 33);
        layoutIds.put(R.layout.tmd_friend_info_fragment, 34);
        layoutIds.put(R.layout.tmd_group_apply_list_activity, 35);
        layoutIds.put(R.layout.tmd_group_mgr_activity, 36);
        layoutIds.put(R.layout.tmd_home_title_bar, 37);
        layoutIds.put(R.layout.tmd_login_activity, 38);
        layoutIds.put(R.layout.tmd_main_activity, 39);
        layoutIds.put(R.layout.tmd_myself_info_fragment, 40);
        layoutIds.put(R.layout.tmd_p2p_moreinfo_bottom_dialog, 41);
        layoutIds.put(R.layout.tmd_register_activity, 42);
        layoutIds.put(R.layout.tmd_retrieve_pwd_activity, 43);
        layoutIds.put(R.layout.tmd_silent_mgr_activity, 44);
        layoutIds.put(R.layout.tmd_user_fragment, 45);
        layoutIds.put(R.layout.tmd_user_info_activity, 46);
        layoutIds.put(R.layout.tmd_web_activity, 47);
        // 48 is the last index and matches the initial capacity given above. A new layout would
        // take 49 and needs a matching case 49 in getDataBinder and an entry in LayoutTagMap.
        layoutIds.put(R.layout.view_msg_text_reply_activity, 48);
    }

    /**
     * Builds a new list, with a new mapper instance for each entry, on every call. There are 21
     * entries, matching the ArrayList capacity. The data binding library's merged mapper asks
     * these mappers about layouts and tags this one does not know, so leaving one out stops
     * lookups from reaching that package's layouts.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
        // The first entry is the data binding library's own base adapters mapper. The others are
        // mappers from packages of this program, one per package, each listed once.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.account.DataBinderMapperImpl());
        result.add(new com.base.common.DataBinderMapperImpl());
        result.add(new com.base.jpush.DataBinderMapperImpl());
        result.add(new com.base.session.DataBinderMapperImpl());
        result.add(new com.base.social.DataBinderMapperImpl());
        result.add(new com.base.verification.DataBinderMapperImpl());
        result.add(new com.base.webrtc.DataBinderMapperImpl());
        result.add(new com.base.webrtclib.DataBinderMapperImpl());
        result.add(new com.oblaria.androidutils.DataBinderMapperImpl());
        result.add(new com.oblaria.appupdate.DataBinderMapperImpl());
        result.add(new com.oblaria.audiorecord.DataBinderMapperImpl());
        result.add(new com.oblaria.base.DataBinderMapperImpl());
        result.add(new com.oblaria.common.DataBinderMapperImpl());
        result.add(new com.oblaria.db.DataBinderMapperImpl());
        result.add(new com.oblaria.httpclient.DataBinderMapperImpl());
        result.add(new com.oblaria.imclient.DataBinderMapperImpl());
        result.add(new com.oblaria.qrcode.DataBinderMapperImpl());
        result.add(new com.lib.social.DataBinderMapperImpl());
        result.add(new com.watayouxiang.feature0.export.DataBinderMapperImpl());
        result.add(new com.watayouxiang.feature0.pkg.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any key it lacks. So only ids 0 and 1 produce a name
        // here, and any other id yields null rather than an exception.
        return BrIdNames.idToName.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is not in layoutIds, such as one belonging to another package, makes
        // get return 0. The method then skips every check and returns null at the end, which tells
        // the caller this mapper does not know the layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the root view's tag is read. It is checked once, before the switch, so an
            // untagged root fails with the same message whatever the layout, and no case needs its
            // own null test.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the constant string with the tag as argument. A tag that
            // is not a String, or that names another layout, therefore gives false instead of
            // throwing inside equals, and control reaches that case's IllegalArgumentException.
            switch(localizedLayoutId) {
                // Example trace: layoutId R.layout.activity_at maps to 1 in layoutIds. A root
                // tagged "layout/activity_at_0" then passes the check and an ActivityAtBinding is
                // built from the component and the view.
                case  1:
                    if ("layout/activity_at_0".equals(tag)) {
                        return new ActivityAtBinding(bindingComponent, view);
                    }
                    // A mismatched tag lands here. For example, inflating with
                    // R.layout.activity_at a root tagged "layout/tmd_chat_fragment_0" throws, and
                    // the received tag is appended to the message so the actual layout can be
                    // seen.
                    throw new IllegalArgumentException("The tag for activity_at is invalid. Received: " + tag);
                case  2:
                    if ("layout/activity_share_friend_0".equals(tag)) {
                        return new ActivityShareFriendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
                case  3:
                    if ("layout/activity_share_group_0".equals(tag)) {
                        return new ActivityShareGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_group is invalid. Received: " + tag);
                case  4:
                    if ("layout/activity_share_msg_0".equals(tag)) {
                        return new ActivityShareMsgBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_msg is invalid. Received: " + tag);
                case  5:
                    if ("layout/device_list_activity_0".equals(tag)) {
                        return new DeviceListActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for device_list_activity is invalid. Received: " + tag);
                case  6:
                    if ("layout/fragment_non_friend_apply_0".equals(tag)) {
                        return new FragmentNonFriendApplyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_non_friend_apply is invalid. Received: " + tag);
                // Index 7 comes from R.layout.fragment_share_group_recent and is the first of six
                // share fragment layouts, numbered 7 to 12. Each one checks its own tag, so the
                // "recent" and "result" variants cannot be swapped silently.
                case  7:
                    if ("layout/fragment_share_group_recent_0".equals(tag)) {
                        return new FragmentShareGroupRecentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_group_recent is invalid. Received: " + tag);
                case  8:
                    if ("layout/fragment_share_group_result_0".equals(tag)) {
                        return new FragmentShareGroupResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_group_result is invalid. Received: " + tag);
                case  9:
                    if ("layout/fragment_share_msg_recent_0".equals(tag)) {
                        return new FragmentShareMsgRecentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_msg_recent is invalid. Received: " + tag);
                case  10:
                    if ("layout/fragment_share_msg_result_0".equals(tag)) {
                        return new FragmentShareMsgResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_msg_result is invalid. Received: " + tag);
                case  11:
                    if ("layout/fragment_share_session_recent_0".equals(tag)) {
                        return new FragmentShareSessionRecentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_session_recent is invalid. Received: " + tag);
                case  12:
                    if ("layout/fragment_share_session_result_0".equals(tag)) {
                        return new FragmentShareSessionResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share_session_result is invalid. Received: " + tag);
                case  13:
                    if ("layout/gif_manager_activity_0".equals(tag)) {
                        return new GifManagerActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for gif_manager_activity is invalid. Received: " + tag);
                // Indices 14 to 21 cover the group_send and group_tab_send layouts.
                // group_send_session_input at 19 and group_send_title at 20 each build their own
                // binding class, even though the names share a prefix.
                case  14:
                    if ("layout/group_send_activity_0".equals(tag)) {
                        return new GroupSendActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for group_send_activity is invalid. Received: " + tag);
                case  15:
                    if ("layout/group_send_create_activity_0".equals(tag)) {
                        return new GroupSendCreateActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for group_send_create_activity is invalid. Received: " + tag);
                case  16:
                    if ("layout/group_send_create_fragment_0".equals(tag)) {
                        return new GroupSendCreateFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for group_send_create_fragment is invalid. Received: " + tag);
                case  17:
                    if ("layout/group_send_session_activity_0".equals(tag)) {
                        return new GroupSendSessionActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for group_send_session_activity is invalid. Received: " + tag);
                case  18:
                    if ("layout/group_send_session_fragment_0".equals(tag)) {
                        return new GroupSendSessionFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for group_send_session_fragment is invalid. Received: " + tag);
                case  19:
                    if ("layout/group_send_session_input_0".equals(tag)) {
                        return new GroupSendSessionInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for group_send_session_input is invalid. Received: " + tag);
                case  20:
                    if ("layout/group_send_title_0".equals(tag)) {
                        return new GroupSendTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for group_send_title is invalid. Received: " + tag);
                case  21:
                    if ("layout/group_tab_send_title_0".equals(tag)) {
                        return new GroupTabSendTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for group_tab_send_title is invalid. Received: " + tag);
                // Index 22 starts the header layouts, which run through index 24. Each binding
                // receives the same bindingComponent that was passed in, so whatever component the
                // caller supplies applies to every layout alike.
                case  22:
                    if ("layout/header_num_count_0".equals(tag)) {
                        return new HeaderNumCountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for header_num_count is invalid. Received: " + tag);
                case  23:
                    if ("layout/header_share_group_recent_0".equals(tag)) {
                        return new HeaderShareGroupRecentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for header_share_group_recent is invalid. Received: " + tag);
                case  24:
                    if ("layout/header_share_session_recent_0".equals(tag)) {
                        return new HeaderShareSessionRecentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for header_share_session_recent is invalid. Received: " + tag);
                case  25:
                    if ("layout/ip_system_activity_0".equals(tag)) {
                        return new IpSystemActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ip_system_activity is invalid. Received: " + tag);
                // Example trace: R.layout.item_img_vid maps to 26. A root tagged
                // "layout/item_img_vid_0" returns an ItemImgVidBinding, while any other tag,
                // including null-free but foreign strings, throws with that tag in the message.
                case  26:
                    if ("layout/item_img_vid_0".equals(tag)) {
                        return new ItemImgVidBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_img_vid is invalid. Received: " + tag);
                case  27:
                    if ("layout/main_tab_fragment_container_0".equals(tag)) {
                        return new MainTabFragmentContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_tab_fragment_container is invalid. Received: " + tag);
                case  28:
                    if ("layout/titlebar_session_0".equals(tag)) {
                        return new TitlebarSessionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for titlebar_session is invalid. Received: " + tag);
                case  29:
                    if ("layout/tmd_aboutapp_activity_0".equals(tag)) {
                        return new TmdAboutappActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_aboutapp_activity is invalid. Received: " + tag);
                case  30:
                    if ("layout/tmd_add_friend_fragment_0".equals(tag)) {
                        return new TmdAddFriendFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_add_friend_fragment is invalid. Received: " + tag);
                // Example trace: R.layout.tmd_chat_fragment maps to 31 and needs the tag
                // "layout/tmd_chat_fragment_0". That tag is also the key under which LayoutTagMap
                // stores R.layout.tmd_chat_fragment, so both directions of lookup agree.
                case  31:
                    if ("layout/tmd_chat_fragment_0".equals(tag)) {
                        return new TmdChatFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_chat_fragment is invalid. Received: " + tag);
                case  32:
                    if ("layout/tmd_curr_info_activity_0".equals(tag)) {
                        return new TmdCurrInfoActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_curr_info_activity is invalid. Received: " + tag);
                case  33:
                    if ("layout/tmd_friend_fragment_0".equals(tag)) {
                        return new TmdFriendFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_friend_fragment is invalid. Received: " + tag);
                case  34:
                    if ("layout/tmd_friend_info_fragment_0".equals(tag)) {
                        return new TmdFriendInfoFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_friend_info_fragment is invalid. Received: " + tag);
                case  35:
                    if ("layout/tmd_group_apply_list_activity_0".equals(tag)) {
                        return new TmdGroupApplyListActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_group_apply_list_activity is invalid. Received: " + tag);
                case  36:
                    if ("layout/tmd_group_mgr_activity_0".equals(tag)) {
                        return new TmdGroupMgrActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_group_mgr_activity is invalid. Received: " + tag);
                case  37:
                    if ("layout/tmd_home_title_bar_0".equals(tag)) {
                        return new TmdHomeTitleBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_home_title_bar is invalid. Received: " + tag);
                // Example trace: R.layout.tmd_login_activity maps to 38. Inflating it with the tag
                // "layout/tmd_main_activity_0", which belongs to index 39, throws here instead of
                // building a TmdMainActivityBinding.
                case  38:
                    if ("layout/tmd_login_activity_0".equals(tag)) {
                        return new TmdLoginActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_login_activity is invalid. Received: " + tag);
                case  39:
                    if ("layout/tmd_main_activity_0".equals(tag)) {
                        return new TmdMainActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_main_activity is invalid. Received: " + tag);
                case  40:
                    if ("layout/tmd_myself_info_fragment_0".equals(tag)) {
                        return new TmdMyselfInfoFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_myself_info_fragment is invalid. Received: " + tag);
                // The tag is compared as an exact string, case and suffix included.
                // "layout/tmd_p2p_moreinfo_bottom_dialog_1", for instance, fails this check and
                // throws, even though it names the same layout.
                case  41:
                    if ("layout/tmd_p2p_moreinfo_bottom_dialog_0".equals(tag)) {
                        return new TmdP2pMoreinfoBottomDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_p2p_moreinfo_bottom_dialog is invalid. Received: " + tag);
                case  42:
                    if ("layout/tmd_register_activity_0".equals(tag)) {
                        return new TmdRegisterActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_register_activity is invalid. Received: " + tag);
                case  43:
                    if ("layout/tmd_retrieve_pwd_activity_0".equals(tag)) {
                        return new TmdRetrievePwdActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_retrieve_pwd_activity is invalid. Received: " + tag);
                case  44:
                    if ("layout/tmd_silent_mgr_activity_0".equals(tag)) {
                        return new TmdSilentMgrActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_silent_mgr_activity is invalid. Received: " + tag);
                case  45:
                    if ("layout/tmd_user_fragment_0".equals(tag)) {
                        return new TmdUserFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_user_fragment is invalid. Received: " + tag);
                case  46:
                    if ("layout/tmd_user_info_activity_0".equals(tag)) {
                        return new TmdUserInfoActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_user_info_activity is invalid. Received: " + tag);
                case  47:
                    if ("layout/tmd_web_activity_0".equals(tag)) {
                        return new TmdWebActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tmd_web_activity is invalid. Received: " + tag);
                // 48 is the last case and pairs with the last layoutIds entry,
                // view_msg_text_reply_activity. A layout added later would need its case after
                // this one.
                case  48:
                    if ("layout/view_msg_text_reply_activity_0".equals(tag)) {
                        return new ViewMsgTextReplyActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_msg_text_reply_activity is invalid. Received: " + tag);
            }
        }
        // Only reached when the layout id maps to 0, because every case from 1 to 48 either
        // returns or throws. An index added to layoutIds without a case here would also end here
        // and return null without an error.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the "unknown" result both for a null tag and for a tag missing from LayoutTagMap.
        // Callers therefore compare the result against 0 rather than catching an exception.
        if (tag == null) {
            return 0;
        }
        // The value is held as an Integer and checked for null before unboxing, since returning a
        // missing key straight as an int would throw NullPointerException. Example:
        // "layout/item_img_vid_0" gives R.layout.item_img_vid, while "layout/item_img_vid_1" gives
        // 0.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read; reading it would throw
        // otherwise.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read, and only when the layout id is one of this
            // mapper's 48. An untagged first view throws the same RuntimeException as in the
            // single-view method.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // Names of the binding variable ids.
    public static class BrIdNames {
        /**
         * Initial capacity 2 matches the two ids put below. Keys are the integer ids that
         * convertBrIdToString receives.
         */
        public static final SparseArray<String> idToName = new SparseArray<String>(2);
        static {
            // Id 0 maps to "_all" and id 1 to "data". convertBrIdToString returns exactly these
            // strings.
            idToName.put(0, "_all");
            idToName.put(1, "data");
        }
    }

    // Maps layout tags to their layout resource ids.
    public static class LayoutTagMap {
        /**
         * Keys must equal, character for character, the strings compared in getDataBinder's cases.
         * Otherwise getLayoutId could return a layout id whose binding then rejects the same tag.
         * The map holds the same 48 layouts as layoutIds.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(48);
        static {
            // Example trace: getLayoutId("layout/activity_at_0") returns R.layout.activity_at.
            // layoutIds maps that id to 1, and case 1 accepts the same tag string.
            tagToLayoutId.put("layout/activity_at_0", R.layout.activity_at);
            tagToLayoutId.put("layout/activity_share_friend_0", R.layout.activity_share_friend);
            tagToLayoutId.put("layout/activity_share_group_0", R.layout.activity_share_group);
            tagToLayoutId.put("layout/activity_share_msg_0", R.layout.activity_share_msg);
            tagToLayoutId.put("layout/device_list_activity_0", R.layout.device_list_activity);
            tagToLayoutId.put("layout/fragment_non_friend_apply_0", R.layout.fragment_non_friend_apply);
            tagToLayoutId.put("layout/fragment_share_group_recent_0", R.layout.fragment_share_group_recent);
            tagToLayoutId.put("layout/fragment_share_group_result_0", R.layout.fragment_share_group_result);
            tagToLayoutId.put("layout/fragment_share_msg_recent_0", R.layout.fragment_share_msg_recent);
            tagToLayoutId.put("layout/fragment_share_msg_result_0", R.layout.fragment_share_msg_result);
            tagToLayoutId.put("layout/fragment_share_session_recent_0", R.layout.fragment_share_session_recent);
            tagToLayoutId.put("layout/fragment_share_session_result_0", R.layout.fragment_share_session_result);
            tagToLayoutId.put("layout/gif_manager_activity_0", R.layout.gif_manager_activity);
            tagToLayoutId.put("layout/group_send_activity_0", R.layout.group_send_activity);
            tagToLayoutId.put("layout/group_send_create_activity_0", R.layout.group_send_create_activity);
            tagToLayoutId.put("layout/group_send_create_fragment_0", R.layout.group_send_create_fragment);
            tagToLayoutId.put("layout/group_send_session_activity_0", R.layout.group_send_session_activity);
            tagToLayoutId.put("layout/group_send_session_fragment_0", R.layout.group_send_session_fragment);
            tagToLayoutId.put("layout/group_send_session_input_0", R.layout.group_send_session_input);
            tagToLayoutId.put("layout/group_send_title_0", R.layout.group_send_title);
            tagToLayoutId.put("layout/group_tab_send_title_0", R.layout.group_tab_send_title);
            tagToLayoutId.put("layout/header_num_count_0", R.layout.header_num_count);
            tagToLayoutId.put("layout/header_share_group_recent_0", R.layout.header_share_group_recent);
            tagToLayoutId.put("layout/header_share_session_recent_0", R.layout.header_share_session_recent);
            tagToLayoutId.put("layout/ip_system_activity_0", R.layout.ip_system_activity);
            // Every key follows the form "layout/" plus the layout name plus "_0", as here for
            // item_img_vid. A key written without the prefix or suffix would never match the tag
            // that getDataBinder requires.
            tagToLayoutId.put("layout/item_img_vid_0", R.layout.item_img_vid);
            tagToLayoutId.put("layout/main_tab_fragment_container_0", R.layout.main_tab_fragment_container);
            tagToLayoutId.put("layout/titlebar_session_0", R.layout.titlebar_session);
            tagToLayoutId.put("layout/tmd_aboutapp_activity_0", R.layout.tmd_aboutapp_activity);
            tagToLayoutId.put("layout/tmd_add_friend_fragment_0", R.layout.tmd_add_friend_fragment);
            tagToLayoutId.put("layout/tmd_chat_fragment_0", R.layout.tmd_chat_fragment);
            tagToLayoutId.put("layout/tmd_curr_info_activity_0", R.layout.tmd_curr_info_activity);
            tagToLayoutId.put("layout/tmd_friend_fragment_0", R.layout.tmd_friend_fragment);
            tagToLayoutId.put("layout/tmd_friend_info_fragment_0", R.layout.tmd_friend_info_fragment);
            tagToLayoutId.put("layout/tmd_group_apply_list_activity_0", R.layout.tmd_group_apply_list_activity);
            tagToLayoutId.put("layout/tmd_group_mgr_activity_0", R.layout.tmd_group_mgr_activity);
            tagToLayoutId.put("layout/tmd_home_title_bar_0", R.layout.tmd_home_title_bar);
            tagToLayoutId.put("layout/tmd_login_activity_0", R.layout.tmd_login_activity);
            tagToLayoutId.put("layout/tmd_main_activity_0", R.layout.tmd_main_activity);
            tagToLayoutId.put("layout/tmd_myself_info_fragment_0", R.layout.tmd_myself_info_fragment);
            tagToLayoutId.put("layout/tmd_p2p_moreinfo_bottom_dialog_0", R.layout.tmd_p2p_moreinfo_bottom_dialog);
            tagToLayoutId.put("layout/tmd_register_activity_0", R.layout.tmd_register_activity);
            tagToLayoutId.put("layout/tmd_retrieve_pwd_activity_0", R.layout.tmd_retrieve_pwd_activity);
            tagToLayoutId.put("layout/tmd_silent_mgr_activity_0", R.layout.tmd_silent_mgr_activity);
            tagToLayoutId.put("layout/tmd_user_fragment_0", R.layout.tmd_user_fragment);
            tagToLayoutId.put("layout/tmd_user_info_activity_0", R.layout.tmd_user_info_activity);
            tagToLayoutId.put("layout/tmd_web_activity_0", R.layout.tmd_web_activity);
            // The last of the 48 entries. Its layout id maps to local index 48 in layoutIds, and
            // that index's case checks this exact tag, which closes the round trip from tag to
            // layout id to binding.
            tagToLayoutId.put("layout/view_msg_text_reply_activity_0", R.layout.view_msg_text_reply_activity);
        }
    }
}
