/*
 * Hosts a subclass's layout inside a shared frame that also holds a network-state view, and hands
 * control back to the subclass through afterCreate, onApiResponse and onApiFail. onCreateView
 * inflates the frame, inserts the subclass layout, binds views with ButterKnife, creates the
 * preferences wrapper and the progress dialog, and only then calls afterCreate, so all of these
 * are ready there. hitApi enqueues Retrofit calls, applies shared handling per status code such as
 * logout or session clearing, and passes only code 200 on to onApiResponse. Permission requests,
 * activity navigation with slide transitions and a photo-source bottom sheet share the same base.
 */
package com.jalrinor.agrivita.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.EnterPhoneNumberActivity;
import com.jalrinor.agrivita.apiservices.ApiClient;
import com.jalrinor.agrivita.apiservices.ApiInterFace;
import com.jalrinor.agrivita.utils.ActivityUtils;
import com.jalrinor.agrivita.utils.AppPreferences;
import com.jalrinor.agrivita.utils.LogUtil;
import com.jalrinor.agrivita.utils.NetworkStateView;
import com.jalrinor.agrivita.utils.NetworkUtils;
import com.jalrinor.agrivita.utils.PermissionListener;
import com.jalrinor.agrivita.utils.ProgressDialogUtils;
import com.jalrinor.agrivita.utils.ToastUtil;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.Validations;
import com.jalrinor.agrivita.utils.cameraHelpUtil.CameraUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the state view's refresh listener so that its retry action reaches onRefresh.
 */
public abstract class BaseFragment extends Fragment implements NetworkStateView.OnRefreshListener {

    /**
     * Root of the shared frame: the subclass layout is inserted into it, ButterKnife binds against
     * it, and it is the view returned to the framework.
     */
    private View mView;
    private NetworkStateView networkStateView;
    /**
     * Created in onCreateView, so no progress method may be called before that point.
     */
    private ProgressDialogUtils progressDialog;
    /**
     * Held so that onDestroyView can release the ButterKnife bindings.
     */
    private Unbinder unbinder;
    private AppPreferences mPreferences;
    /**
     * Null until init_modal_bottomsheet runs, and replaced each time it runs.
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Set by init_modal_bottomsheet; they are public so subclasses can change the default click
     * handling.
     */
    public LinearLayout ll_camera, ll_cancel, ll_gallery;

    /**
     * onRequestPermissionsResult handles only this request code and ignores any other.
     */
    private static final int CODE_REQUEST_PERMISSION = 1;
    /**
     * Static, so it is shared by every BaseFragment instance: the latest requestPermissions call
     * replaces it, and any pending result goes to that listener.
     */
    private static PermissionListener mPermissionListener;


    /**
     * Asks only for permissions not yet granted, checked against the top activity. For example, a
     * request for CAMERA and STORAGE with CAMERA already granted asks only for STORAGE. If every
     * permission is already granted, onGranted runs at once and no dialog appears. With no top
     * activity, it returns without calling the listener at all.
     */
    public void requestPermissions(String[] permissions, PermissionListener permissionListener) {
        AppCompatActivity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            return;
        }
        mPermissionListener = permissionListener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(topActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {//存在未授权的权限，需要申请
            // Uses the Fragment overload that takes a request code, so the answer arrives in this
            // fragment's onRequestPermissionsResult.
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), CODE_REQUEST_PERMISSION);
        } else {//请求的权限均被授权
            mPermissionListener.onGranted();
        }
    }


    /**
     * Static passthroughs to ApiClient, so subclasses can build calls to hand to hitApi.
     */
    public static ApiInterFace getApiInterFace() {
        return ApiClient.getApiInterFace();
    }

    public static ApiInterFace getBalanceApiInterFace() {
        return ApiClient.getBalanceApiInterFace();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The frame is inflated without attaching it; the parent check detaches it if it already
        // has a parent, because the framework attaches the returned view itself.
        mView = inflater.inflate(R.layout.fragment_base, container, false);
        ViewGroup p = (ViewGroup) mView.getParent();
        if (p != null) {
            p.removeView(mView);
        }
        // The child layout must be in place before ButterKnife.bind, or fields bound to views in
        // the subclass layout would not be found.
        addChildView(inflater);
        unbinder = ButterKnife.bind(this, mView);
        // Created before afterCreate so that the preference helpers and hitApi's session handling
        // work from the first subclass call onward.
        mPreferences = new AppPreferences(getActivity());
        initDialog();
        afterCreate(savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Inflating with a null parent drops the layout_ attributes on the child's root, so
     * FrameLayout's default params apply when it is added. Index 0 places it before any existing
     * children of the container, so it is drawn beneath them.
     */
    private void addChildView(LayoutInflater inflater) {
        networkStateView = (NetworkStateView) mView.findViewById(R.id.nsv_state_view);
        FrameLayout flContent = (FrameLayout) mView.findViewById(R.id.fl_fragment_child_container);
        int layoutId = getLayoutId();
        View childView = inflater.inflate(layoutId, null);
        flContent.addView(childView, 0);
    }

    /**
     * The dialog is tied to the hosting activity and uses the transparent dialog style.
     */
    private void initDialog() {
        progressDialog = new ProgressDialogUtils(getActivity(), R.style.dialog_transparent_style);
    }

    public void showLoadingView() {
        networkStateView.showLoading();
    }


    public void showContentView() {
        networkStateView.showSuccess();

    }


    /**
     * The no-network, empty and error views register this fragment as refresh listener, so their
     * retry action ends in onNetworkViewRefresh; the loading and content views do not register it.
     */
    public void showNoNetworkView() {
        networkStateView.showNoNetwork();
        networkStateView.setOnRefreshListener(this);
    }

    public void showEmptyView() {
        networkStateView.showEmpty();
        networkStateView.setOnRefreshListener(this);
    }

    public void showErrorView() {
        networkStateView.showError();
        networkStateView.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        onNetworkViewRefresh();
    }

    /**
     * Retries by running afterCreate again with a null bundle, so subclasses must accept null and
     * tolerate setup running more than once. If the device is still offline, the no-network view
     * is shown again and re-registers the listener.
     */
    public void onNetworkViewRefresh() {
        if (NetworkUtils.isConnected()) {
            showContentView();
            afterCreate(null);
        } else {
            showNoNetworkView();
        }
    }

    /**
     * The progress methods all delegate to the dialog created in initDialog.
     */
    public void showProgressDialog() {
        progressDialog.showProgressDialog();
    }

    public void showProgressDialogWithText(String loadText) {
        progressDialog.showProgressDialogWithText(loadText);
    }

    /**
     * The overloads with delayMillis pass the delay through; the one-argument overloads leave the
     * timing to ProgressDialogUtils.
     */
    public void showProgressSuccess(String successText, long delayMillis) {
        progressDialog.showProgressSuccess(successText, delayMillis);
    }

    public void showProgressSuccess(String successText) {
        progressDialog.showProgressSuccess(successText);
    }

    public void showProgressFail(String failText, long delayMillis) {
        progressDialog.showProgressFail(failText, delayMillis);
    }

    public void showProgressFail(String failText) {
        progressDialog.showProgressFail(failText);
    }

    public void dismissProgressDialog() {
        progressDialog.dismissProgressDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, view fields bound by ButterKnife must not be used until onCreateView
        // runs again.
        unbinder.unbind();
    }

    /**
     * Empty here; a subclass that needs a title overrides it.
     */
    public void setTitle(int resid) {
    }

    /**
     * Layout resource for the subclass content, read once per onCreateView.
     */
    protected abstract int getLayoutId();

    /**
     * Called at the end of onCreateView with the saved state, and again with null from
     * onNetworkViewRefresh.
     */
    protected abstract void afterCreate(Bundle savedInstanceState);


    //***********************************************ANIMATIONS***************************************************************************************/
    protected void readyGo(Class<?> clazz) {
        // Starts the activity with no extras, using the forward slide transition.
        readyGo(clazz, null);
    }

    /**
     * A null bundle skips the extras. The transition override follows startActivity because it
     * applies to the transition that was just started.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransitionEnter();
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    /**
     * Finishes the hosting activity after the new one starts, so the fragment must still be
     * attached, or getActivity() returns null.
     */
    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        getActivity().finish();
    }

    /**
     * Unlike readyGo, the forResult variants apply no custom transition. The result comes back to
     * this fragment because the Fragment version of startActivityForResult is used.
     */
    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivityForResult(intent, requestCode);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Forward motion: the new screen slides in from the right and the old one leaves to the left;
     * the exit variant mirrors this for going back.
     */
    protected void overridePendingTransitionEnter() {
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    protected void overridePendingTransitionExit() {
        getActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

 //***********************************************ANIMATIONS***************************************************************************************/


 //***********************************************PERMISSIONS***************************************************************************************/


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, calls neither listener
        // method.
        if (requestCode == CODE_REQUEST_PERMISSION) {
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                // Each result is paired with its permission by index. For example, [CAMERA,
                // STORAGE] with [GRANTED, DENIED] ends in onDenied([STORAGE]).
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    String permission = permissions[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {// 被拒绝的权限
                        deniedPermissions.add(permission);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    mPermissionListener.onGranted();
                } else {
                    mPermissionListener.onDenied(deniedPermissions);
                }
            }
        }
    }

 //***********************************************PERMISSIONS***************************************************************************************/


 //***********************************************RETROFIT-API-INTEGRATION***************************************************************************************/

    protected <T> void hitApi(Call<T> call, boolean isBackground) {
        // This variant never shows the progress dialog. On failure and on code 500 it shows no
        // alert, leaving those cases to onApiFail and the caller.
        if (Validations.isNetworkWorking(getActivity())) {
            // Retrofit on Android delivers these callbacks on the main thread, so they may touch
            // views, dialogs and preferences directly.
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                    if (response.isSuccessful()) {
                        try {
                            // The typed body is re-serialized with Gson and parsed as a
                            // JSONObject, so fields such as message or errors can be read whatever
                            // T is. A null body serializes to the text null, which JSONObject
                            // rejects, so the catch swallows it and onApiResponse is not called.
                            T sgtApiResponse = response.body();
                            Gson gson = new Gson();
                            String json = gson.toJson(sgtApiResponse);
                            JSONObject body = new JSONObject(json);
                            // The code is switched on as text, so 200 becomes "200".
                            switch ("" + response.code()) {
                                case "200":
                                    onApiResponse(response);
                                    break;
                                // On 401 the server's message is shown, the four session keys are
                                // set to empty strings, and the phone-number screen starts in a
                                // cleared task.
                                case "401":
                                    Utils.showCustomAlert(getActivity(), "", body.getString("message"));
                                    setPreferencesString("token", "");
                                    setPreferencesString("user_id", "");
                                    setPreferencesString("userName", "");
                                    setPreferencesString("phoneNumber", "");
                                    startActivity(new Intent(getActivity(), EnterPhoneNumberActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    break;
                                case "404":
                                    // Session expired: wipe stored user data but keep the chosen language
                                    ToastUtil.getInstance(getActivity()).showToast(UIUtils.getString(R.string.session_expired));
                                    // The language is read before clear() so it can be written
                                    // back after the whole file is wiped.
                                    SharedPreferences preferences = getActivity().getSharedPreferences("Bahrian_User", Context.MODE_PRIVATE);
                                    String selecetdLanguage = getPreferencesString("selected_lang");
                                    preferences.edit().clear().apply();
                                    setPreferencesString("selected_lang", selecetdLanguage);
                                    ActivityUtils.removeAllActivity();
                                    break;
                                // Code 500 is ignored in this variant, while the loader variant
                                // shows a server-error alert.
                                case "500":
                                    break;
                                // Any other code, for example 201, shows the body's errors field;
                                // if that field is missing, getString throws and the catch only
                                // prints the trace.
                                default:
                                    Utils.showCustomAlert(getActivity(), "", body.getString("errors"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Non-2xx responses carry their payload in errorBody, parsed here as JSON;
                        // if it is not JSON, the exception is caught and nothing is shown.
                        try {
                            String errorString = response.errorBody().string();
                            JSONObject object = new JSONObject(errorString);
                            switch ("" + response.code()) {
                                case "401":
                                    Utils.showCustomAlert(getActivity(), "", object.getString("message"));
                                    setPreferencesString("token", "");
                                    setPreferencesString("user_id", "");
                                    setPreferencesString("userName", "");
                                    setPreferencesString("phoneNumber", "");
                                    startActivity(new Intent(getActivity(), EnterPhoneNumberActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    break;
                                case "404":
                                    ToastUtil.getInstance(getActivity()).showToast(UIUtils.getString(R.string.session_expired));
                                    SharedPreferences preferences = getActivity().getSharedPreferences("Bahrian_User", Context.MODE_PRIVATE);
                                    String selecetdLanguage = getPreferencesString("selected_lang");
                                    preferences.edit().clear().apply();
                                    setPreferencesString("selected_lang", selecetdLanguage);
                                    ActivityUtils.removeAllActivity();
                                    break;
                                case "500":
                                    break;
                                default:
                                    Utils.showCustomAlert(getActivity(), "", object.getString("errors"));
                                    break;
                            }
                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                    // Only transport failures land here; HTTP error codes go through onResponse
                    // instead. No dialog needs closing because this variant never opened one.
                    onApiFail(call, t);
                    LogUtil.e(t);
                }
            });
        } else {
            // Offline: the call is never enqueued. Any loader is closed, and the no-network view
            // is shown with retry wired to onNetworkViewRefresh.
            dismissProgressDialog();
            showNoNetworkView();
        }
    }

    /**
     * Loader variant: the dialog opens before enqueue and closes first thing in onResponse, before
     * any branch, so every response closes it.
     */
    protected <T> void hitApi(Call<T> call) {
        if (Validations.isNetworkWorking(getActivity())) {
            showProgressDialog();
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        try {
                            T sgtApiResponse = response.body();
                            Gson gson = new Gson();
                            String json = gson.toJson(sgtApiResponse);
                            JSONObject body = new JSONObject(json);
                            switch ("" + response.code()) {
                                case "200":
                                    onApiResponse(response);
                                    break;
                                case "401":
                                    Utils.showCustomAlert(getActivity(), "", body.getString("message"));
                                    setPreferencesString("token", "");
                                    setPreferencesString("user_id", "");
                                    setPreferencesString("userName", "");
                                    setPreferencesString("phoneNumber", "");
                                    startActivity(new Intent(getActivity(), EnterPhoneNumberActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    break;
                                case "404":
                                    ToastUtil.getInstance(getActivity()).showToast(UIUtils.getString(R.string.session_expired));
                                    SharedPreferences preferences = getActivity().getSharedPreferences("Bahrian_User", Context.MODE_PRIVATE);
                                    String selecetdLanguage = getPreferencesString("selected_lang");
                                    preferences.edit().clear().apply();
                                    setPreferencesString("selected_lang", selecetdLanguage);
                                    ActivityUtils.removeAllActivity();
                                    break;
                                // Unlike the background variant, code 500 shows the generic
                                // server-error alert.
                                case "500":
                                    Utils.showCustomAlert(getActivity(), "", UIUtils.getString(R.string.server_error));
                                    break;
                                default:
                                    Utils.showCustomAlert(getActivity(), "", body.getString("errors"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String errorString = response.errorBody().string();
                            JSONObject object = new JSONObject(errorString);
                            switch ("" + response.code()) {
                                case "401":
                                    Utils.showCustomAlert(getActivity(), "", object.getString("message"));
                                    setPreferencesString("token", "");
                                    setPreferencesString("user_id", "");
                                    setPreferencesString("userName", "");
                                    setPreferencesString("phoneNumber", "");
                                    startActivity(new Intent(getActivity(), EnterPhoneNumberActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    break;
                                case "404":
                                    ToastUtil.getInstance(getActivity()).showToast(UIUtils.getString(R.string.session_expired));
                                    SharedPreferences preferences = getActivity().getSharedPreferences("Bahrian_User", Context.MODE_PRIVATE);
                                    String selecetdLanguage = getPreferencesString("selected_lang");
                                    preferences.edit().clear().apply();
                                    setPreferencesString("selected_lang", selecetdLanguage);
                                    ActivityUtils.removeAllActivity();
                                    break;
                                case "500":
                                    Utils.showCustomAlert(getActivity(), "", UIUtils.getString(R.string.server_error));
                                    break;
                                default:
                                    Utils.showCustomAlert(getActivity(), "", object.getString("errors"));
                                    break;
                            }
                        } catch (Exception e) {
                            // An error body that cannot be read or parsed as JSON, or that lacks
                            // the field for its branch, falls back to the generic server-error
                            // alert.
                            Utils.showCustomAlert(getActivity(), "", UIUtils.getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                    // A call that the screen cancelled for a newer one is no failure; the newer
                    // call closes the loader.
                    if (call.isCanceled()) {
                        return;
                    }
                    // The loader closes before onApiFail runs, and the generic alert shows after
                    // the subclass hook.
                    dismissProgressDialog();
                    onApiFail(call, t);
                    LogUtil.e(t);
                    Utils.showCustomAlert(getActivity(), "", UIUtils.getString(R.string.server_error));
                }
            });
        } else {
            // Same offline path as the background variant; the call is not enqueued.
            dismissProgressDialog();
            showNoNetworkView();
        }
    }


    /**
     * The preference helpers delegate to mPreferences, which exists only once onCreateView has
     * run.
     */
    protected void setPreferencesString(String key, String value) {
        mPreferences.setPrefrenceString(key, value);
    }

    protected String getPreferencesString(String key) {
        return mPreferences.getPrefrenceString(key);
    }

    protected void setPreferences(String key, Object value) {
        mPreferences.setPrefrences(key, value);
    }

    protected Object getPreferences(String key, Object defaultObject) {
        return mPreferences.getPrefrences(key, defaultObject);
    }


    /**
     * Both hitApi variants call this only for code 200, with the raw Response. Every call shares
     * this one method, so the subclass must tell the calls apart from the response it gets.
     */
    protected abstract <T> void onApiResponse(Response<T> response);

    /**
     * Called from onFailure for transport errors, never for HTTP status codes; in the loader
     * variant, cancelled calls skip it.
     */
    protected abstract <T> void onApiFail(Call<T> call, Throwable t);

 //***********************************************RETROFIT-API-INTEGRATION***************************************************************************************/


    public void init_modal_bottomsheet(final Activity mActivity, String headerTitle) {
        // Builds a new dialog on each call and replaces bottomSheetDialog and the three row
        // fields. The sheet is not shown here, so the caller must call show().
        View modalbottomsheet = getLayoutInflater().inflate(R.layout.layout_add_photos, null);
        bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setContentView(modalbottomsheet);
        // Both touching outside and pressing back dismiss the sheet.
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        TextView tv_header_title = modalbottomsheet.findViewById(R.id.tvPicTitle);
        tv_header_title.setText(headerTitle);
        ll_cancel = modalbottomsheet.findViewById(R.id.ll_cancel);
        ll_gallery = modalbottomsheet.findViewById(R.id.ll_gallery);
        ll_camera = modalbottomsheet.findViewById(R.id.ll_camera);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        ll_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice dismisses the sheet before starting the picker, which receives
                // mActivity rather than this fragment.
                bottomSheetDialog.dismiss();
                CameraUtils.albumChoose(mActivity);
            }
        });
        ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                CameraUtils.takePhoto(mActivity);
            }
        });

    }

}
