package com.jalrinor.agrivita.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.EnterPhoneNumberActivity;
import com.jalrinor.agrivita.apiservices.ApiClient;
import com.jalrinor.agrivita.apiservices.ApiInterFace;
import com.jalrinor.agrivita.utils.ActivityUtils;
import com.jalrinor.agrivita.utils.AppController;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base for the app's screens, the activity twin of BaseFragment: it sets the subclass layout, binds
 * its views and hands over to afterCreate. Common HTTP codes are handled here before onApiResponse
 * sees a response. Every screen is kept in ActivityUtils while it exists.
 */
public abstract class BaseActivity extends AppCompatActivity implements NetworkStateView.OnRefreshListener {

    private NetworkStateView networkStateView;
    private ProgressDialogUtils progressDialog;
    private Unbinder unbinder;
    private AppPreferences mPreferences;

    private static final int CODE_REQUEST_PERMISSION = 1;
    private PermissionListener mPermissionListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivity(this);
        setContentView(getLayoutId());
        // Preferences and the dialog must exist before afterCreate, which may call hitApi or the
        // preference helpers.
        unbinder = ButterKnife.bind(this);
        mPreferences = new AppPreferences(this);
        initDialog();
        afterCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from another screen, e.g. the app's settings page, the grants may have changed; the
        // flags are read again before onActivityResult runs.
        AppController.updatePermissions(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views bound by ButterKnife must not be used after this.
        unbinder.unbind();
        ActivityUtils.removeActivity(this);
    }

    private void initDialog() {
        progressDialog = new ProgressDialogUtils(this, R.style.dialog_transparent_style);
    }

    /**
     * Static, so callers without an activity instance can reach the shared client.
     */
    public static ApiInterFace getApiInterFace() {
        return ApiClient.getApiInterFace();
    }

    protected abstract int getLayoutId();

    protected abstract void afterCreate(Bundle savedInstanceState);


    /**
     * Activity layouts have no state view of their own, so the no-network view is laid over the
     * whole content when it is first needed.
     */
    public void showNoNetworkView() {
        if (networkStateView == null) {
            networkStateView = new NetworkStateView(this);
            ((FrameLayout) findViewById(android.R.id.content)).addView(networkStateView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        networkStateView.showNoNetwork();
        // A tap on the message then runs onNetworkViewRefresh.
        networkStateView.setOnRefreshListener(this);
    }

    public void showContentView() {
        if (networkStateView != null) {
            networkStateView.showSuccess();
        }
    }

    @Override
    public void onRefresh() {
        onNetworkViewRefresh();
    }

    /**
     * Reruns afterCreate with a null Bundle once the network is back, like BaseFragment.
     */
    public void onNetworkViewRefresh() {
        if (NetworkUtils.isConnected()) {
            showContentView();
            afterCreate(null);
        } else {
            showNoNetworkView();
        }
    }

    public void showProgressDialog() {
        progressDialog.showProgressDialog();
    }

    public void dismissProgressDialog() {
        progressDialog.dismissProgressDialog();
    }


    //***********************************************ANIMATIONS***************************************************************************************/
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransitionEnter();
    }

    /**
     * Takes effect only when called right after startActivity or finish.
     */
    protected void overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    //***********************************************ANIMATIONS***************************************************************************************/


    //***********************************************PERMISSIONS***************************************************************************************/

    /**
     * Asks Android for the permissions not granted yet. If every one is granted already, including
     * an empty array, onGranted runs at once; otherwise the answer arrives in
     * onRequestPermissionsResult. Only one request can be pending: a second call replaces the
     * listener.
     */
    public void requestPermissions(String[] permissions, PermissionListener permissionListener) {
        mPermissionListener = permissionListener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), CODE_REQUEST_PERMISSION);
        } else {
            mPermissionListener.onGranted();
        }
    }

    /**
     * Refreshes the permission flags of AppController, answers a request made through
     * requestPermissions, and passes every result on to EasyPermissions for the screens that ask
     * through it (their callbacks and @AfterPermissionGranted methods).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppController.updatePermissions(this);
        if (requestCode == CODE_REQUEST_PERMISSION && mPermissionListener != null) {
            // An empty result means the request was interrupted; no callback is made then.
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i]);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    mPermissionListener.onGranted();
                } else {
                    mPermissionListener.onDenied(deniedPermissions);
                }
            }
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //***********************************************PERMISSIONS***************************************************************************************/


    //***********************************************RETROFIT-API-INTEGRATION***************************************************************************************/

    /**
     * Without the loader: a 500 shows nothing and a transport failure shows no alert.
     */
    protected <T> void hitApiWithoutLoader(Call<T> call) {
        enqueue(call, false);
    }

    /**
     * Shows the progress dialog before enqueueing and dismisses it first in both callbacks, so it
     * closes whatever the outcome.
     */
    protected <T> void hitApi(Call<T> call) {
        enqueue(call, true);
    }

    private <T> void enqueue(Call<T> call, final boolean withLoader) {
        if (Validations.isNetworkWorking(this)) {
            if (withLoader) {
                showProgressDialog();
            }
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                    if (withLoader) {
                        dismissProgressDialog();
                    }
                    if (response.isSuccessful()) {
                        try {
                            // Only 200 with a body that forms a JSON object reaches onApiResponse.
                            T sgtApiResponse = response.body();
                            Gson gson = new Gson();
                            String json = gson.toJson(sgtApiResponse);
                            JSONObject body = new JSONObject(json);
                            if (response.code() == 200) {
                                onApiResponse(response);
                            } else {
                                onErrorCode(response.code(), body, withLoader);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String errorString = response.errorBody().string();
                            onErrorCode(response.code(), new JSONObject(errorString), withLoader);
                        } catch (Exception e) {
                            // An error body that can't be read is handled as a failed call.
                            onFailure(call, e);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                    if (withLoader) {
                        dismissProgressDialog();
                    }
                    onApiFail(call, t);
                    LogUtil.e(t);
                    if (withLoader) {
                        Utils.showCustomAlert(BaseActivity.this, "", UIUtils.getString(R.string.server_error));
                    }
                }
            });
        } else {
            dismissProgressDialog();
            showNoNetworkView();
        }
    }

    /**
     * The codes BaseFragment.hitApi handles besides 200; a 500 alerts server_error only with the
     * loader.
     */
    private void onErrorCode(int code, JSONObject body, boolean withLoader) throws Exception {
        switch (code) {
            case 401:
                onInvalidToken(body);
                break;
            case 404:
                onSessionExpired();
                break;
            case 500:
                if (withLoader) {
                    Utils.showCustomAlert(this, "", UIUtils.getString(R.string.server_error));
                }
                break;
            default:
                Utils.showCustomAlert(this, "", body.getString("errors"));
                break;
        }
    }

    /**
     * 401, invalid token: alerts the message, blanks the four user keys and opens the phone entry
     * screen in a new task, so the user cannot go back into signed-in screens.
     */
    private void onInvalidToken(JSONObject body) throws Exception {
        Utils.showCustomAlert(this, "", body.getString("message"));
        setPreferencesString("token", "");
        setPreferencesString("user_id", "");
        setPreferencesString("userName", "");
        setPreferencesString("phoneNumber", "");
        startActivity(new Intent(this, EnterPhoneNumberActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * 404, session expired: wipes the stored user data but keeps the chosen language, then closes
     * every screen.
     */
    private void onSessionExpired() {
        ToastUtil.getInstance(this).showToast(UIUtils.getString(R.string.session_expired));
        SharedPreferences preferences = getSharedPreferences("Bahrian_User", Context.MODE_PRIVATE);
        String selecetdLanguage = getPreferencesString("selected_lang");
        preferences.edit().clear().apply();
        setPreferencesString("selected_lang", selecetdLanguage);
        ActivityUtils.removeAllActivity();
    }


    /**
     * Valid only after onCreate, where mPreferences is created.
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


    /**
     * Called only for HTTP 200 whose body forms a JSON object. All calls share this one callback,
     * so implementations tell responses apart, e.g. by the body type.
     */
    protected abstract <T> void onApiResponse(Response<T> response);

    /**
     * Called for transport failures and for error responses that cannot be read, before the
     * failure is logged.
     */
    protected abstract <T> void onApiFail(Call<T> call, Throwable t);

    //***********************************************RETROFIT-API-INTEGRATION***************************************************************************************/
}
