/*
 * Debug screen for editing the environment file config.properties under the external storage
 * directory. On start it reads IS_DEV, IS_GRAY and IS_OPEN_TLS into four switches; the change
 * listener keeps the dev and produce switches opposite to each other. Save writes the switch
 * states back to the file and then removes every account listed by MoreAccountDataCenter. Reset
 * writes a fixed set of default keys, and delete removes the file; both also set the switches back
 * to produce mode.
 */
package com.ralrerel.hcdebug.assistant;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcdebug.R;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountModel;
import com.ralrerel.hcmobileframework.activity.HCActivity;

import unnamed.CloseUtils;
import unnamed.MoreAccountDataCenter;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.FileUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Debug assistant page for editing the environment config file
 */

public class AssistantActivity extends HCActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "AssistantActivity";
    private static final String config_conf_name = "config.properties";
    /**
     * Built once when the class loads; every file method joins this with config_conf_name to reach
     * the same file.
     */
    private static final String config_dir = Environment.getExternalStorageDirectory() + "/mapp/conf/";
    private SwitchCompat mSwitchDev;
    private SwitchCompat mSwitchProduce;
    private SwitchCompat mSwitchGray;
    /**
     * Mapped to IS_OPEN_TLS; it gets no change listener, so only the dev switch handler and the
     * load, reset and save paths touch it.
     */
    private SwitchCompat mSwitchTrustAll;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant);
        initViews();
    }

    private void initViews() {
        mSwitchDev = findViewById(R.id.switch_is_dev);
        mSwitchProduce = findViewById(R.id.switch_is_produce);
        mSwitchGray = findViewById(R.id.switch_is_gray);
        mSwitchTrustAll = findViewById(R.id.switch_is_trust_all);

        // Listeners are registered before loadConfig, so applying loaded values also fires
        // onCheckedChanged; for example IS_DEV=true turns trust-all on, and applyTlsProperties
        // then overrides it from the file.
        setSwitchListeners();

        HCSubmitButton submitButton = findViewById(R.id.save);
        HCSubmitButton resetButton = findViewById(R.id.reset);
        HCSubmitButton deleteButton = findViewById(R.id.delete);

        submitButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        loadConfig();
    }

    private void setSwitchListeners() {
        mSwitchDev.setOnCheckedChangeListener(this);
        mSwitchProduce.setOnCheckedChangeListener(this);
        mSwitchGray.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dev and produce are kept opposite: checking dev unchecks produce, whose handler then
        // calls setChecked(true) on dev, which is already true, so no further callback fires and
        // the chain stops.
        if (buttonView.getId() == R.id.switch_is_dev) {
            if (isChecked) {
                Log.d("AssistantActivity","hangzhou open");
                mSwitchProduce.setChecked(false);
                // Turning dev on also turns trust-all on, but turning dev off leaves trust-all as
                // it is.
                mSwitchTrustAll.setChecked(true);
            } else {
                Log.d("AssistantActivity", "hangzhou closed");
                mSwitchProduce.setChecked(true);
            }
        } else if (buttonView.getId() == R.id.switch_is_produce) {
            if (isChecked) {
                Log.d("AssistantActivity","xianwang open");
                mSwitchDev.setChecked(false);
            } else {
                Log.d("AssistantActivity", "xianwang closed");
                mSwitchDev.setChecked(true);
            }
        } else if (buttonView.getId() == R.id.switch_is_gray) {
            if (isChecked) {
                Log.d("AssistantActivity","huidu open");
            }
        } else {
            Logger.info(TAG, "id = " + buttonView.getId());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.save) {
            // The file is written first, then every listed account is removed whatever the write
            // did.
            saveConfig();
            LinkedHashMap<String, HCMoreAccountModel> hcMoreAccountModelLinkedHashMap = MoreAccountDataCenter.getInstance().getAccountShowList();
            if(hcMoreAccountModelLinkedHashMap!=null&&hcMoreAccountModelLinkedHashMap.size()>0){
                Iterator<Map.Entry<String, HCMoreAccountModel>> iterator = hcMoreAccountModelLinkedHashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, HCMoreAccountModel> model = iterator.next();
                    String productId = model.getKey();
                    MoreAccountDataCenter.getInstance().removeAccount(productId);
                }
                // removeAccount saves the shortened list itself.
            } else {
                Logger.error(TAG,"hcMoreAccountModelLinkedHashMap is empty !!");
            }
            // This toast appears even if saveConfig failed, because saveConfig only logs its
            // errors.
            ToastUtils.show(getResources().getText(R.string.config_save_success));
        } else if (id == R.id.reset) {
            resetConfig();
            ToastUtils.show(getResources().getText(R.string.config_reset_success));
        } else if (id == R.id.delete) {
            deleteConfig();
            ToastUtils.show(getResources().getText(R.string.config_delete_success));
        }
    }

    /**
     * A fresh Properties holds only IS_DEV, IS_GRAY and IS_OPEN_TLS, and storing it replaces the
     * whole file, so other keys written by resetConfig such as IS_ENCRYPT are dropped.
     */
    private void saveConfig() {
        OutputStream fos = null;
        try {
            Properties props = new Properties();
            // If neither switch is checked, IS_DEV is left out, and loading treats a missing
            // IS_DEV as produce mode.
            if (mSwitchDev.isChecked()) {
                Log.d("AssistantActivity","hangzhou gray");
                props.setProperty("IS_DEV", "true");
            } else if (mSwitchProduce.isChecked()){
                Log.d("AssistantActivity", "xianwang");
                props.setProperty("IS_DEV", "false");
            }
            if (!mSwitchGray.isChecked()) {
                props.setProperty("IS_GRAY", "0");
            } else if (mSwitchGray.isChecked()) {
                props.setProperty("IS_GRAY", "1");
            }
            // writeConfig returns the still-open stream, so it has to be closed here in finally.
            fos = writeConfig(props);
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logger.warn(TAG, e.getMessage());
                }
            }
        }
    }

    private void resetConfig() {
        OutputStream fos = null;
        // Setting dev before produce fires the dev handler, which checks produce; the later
        // setChecked(true) is then a no-op.
        mSwitchDev.setChecked(false);
        mSwitchProduce.setChecked(true);
        mSwitchGray.setChecked(false);
        mSwitchTrustAll.setChecked(false);

        try {
            Properties props = new Properties();
            // Six default keys; the file is fully rewritten, so any other keys it held are lost.
            props.setProperty("IS_DEV", "false");
            props.setProperty("IS_OPEN_TLS", "false");
            props.setProperty("IS_GRAY", "0");
            props.setProperty("IS_ENCRYPT", "true");
            props.setProperty("IS_DEBUG_LOG", "false");
            props.setProperty("IS_BEI_JING_FOUR", "false");
            File file = new File(config_dir + config_conf_name);
            if (!file.exists()) {
                FileUtils.createOrExistsFile(new File(config_dir + config_conf_name));
            }
            // FileOutputStream truncates the existing file before store writes the defaults.
            fos = new FileOutputStream(file);
            props.store(fos, null);
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logger.warn(TAG, e.getMessage());
                }
            }
        }
    }

    private void deleteConfig() {
        // Trust-all keeps its current state here, unlike in resetConfig.
        mSwitchDev.setChecked(false);
        mSwitchProduce.setChecked(true);
        mSwitchGray.setChecked(false);

        try {
            File file = new File(config_dir + config_conf_name);
            // A missing file does nothing, and a failed delete is silent because only success is
            // logged.
            if (file.exists()) {
                if(file.delete()){
                    Logger.info(TAG,"deleteConfig success!");
                }
            }
        } catch (Exception e) {
            Logger.exception(TAG, "deleteConfig exception!",e);
        }
    }

    public void loadConfig() {
        // load assistant config file
        Logger.info(TAG,"initFile");
        File file = new File(config_dir + config_conf_name);
        boolean isFileExits = file.exists();
        Logger.info(TAG,"isFileExits = " + isFileExits);
        // A missing file is created empty, so the reads below find no keys and each apply method
        // falls back to produce, gray off and trust-all off.
        if (!isFileExits) {
            FileUtils.createOrExistsFile(new File(config_dir + config_conf_name));
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            Properties props = new Properties();
            props.load(fis);
            Set<Map.Entry<Object, Object>> properties = props.entrySet();
            Iterator<Map.Entry<Object, Object>> it = properties.iterator();
            while (it.hasNext()) {
                Map.Entry<Object, Object> entry = it.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Logger.info(TAG,"key = " + key + ",value = " + value);

            }
            // Dev and gray are applied before TLS, so the file's IS_OPEN_TLS wins over the
            // trust-all change made by the dev switch handler.
            applyDevProperties(props);
            applyTlsProperties(props);
        } catch (Exception e) {
            // Any load failure is only logged, and the switches keep whatever state they had.
            Log.w("AssistantActivity", "load conf excp2");
        } finally {
            CloseUtils.closeQuietly(fis);
        }
    }

    private void applyTlsProperties(Properties props) {
        Object rcTls = props.getProperty("IS_OPEN_TLS");
        // A missing or empty value turns trust-all off; otherwise only the exact string "true"
        // turns it on, so "TRUE" counts as off.
        if (StringUtils.isEmpty((String) rcTls)) {
            mSwitchTrustAll.setChecked(false);
        } else {
            mSwitchTrustAll.setChecked("true".equals(rcTls));
        }
    }

    private void applyDevProperties(Properties props) {
        String rcDev = props.getProperty("IS_DEV");
        // A missing value and any value other than the exact string "true" both select produce
        // mode.
        if (StringUtils.isEmpty(rcDev)) {
            mSwitchDev.setChecked(false);
            mSwitchProduce.setChecked(true);
        } else if ("true".equals(rcDev)) {
            mSwitchDev.setChecked(true);
            mSwitchProduce.setChecked(false);
        } else {
            mSwitchDev.setChecked(false);
            mSwitchProduce.setChecked(true);
        }

        applyGrayProperties(props);
    }

    private void applyGrayProperties(Properties props) {
        String rcGray = props.getProperty("IS_GRAY");
        // "0" and "2" both turn gray off and "1" turns it on; any other non-empty value such as
        // "3" leaves the switch unchanged.
        if (StringUtils.isEmpty(rcGray)) {
            mSwitchGray.setChecked(false);
        } else {
            if ("0".equals(rcGray)) {
                mSwitchGray.setChecked(false);
            }
            if ("1".equals(rcGray)) {
                mSwitchGray.setChecked(true);
            }
            if ("2".equals(rcGray)) {
                mSwitchGray.setChecked(false);
            }
        }
    }

    private OutputStream writeConfig(Properties props) throws IOException {
        // IS_OPEN_TLS is taken only from the trust-all switch at save time.
        if (mSwitchTrustAll.isChecked()) {
            props.setProperty("IS_OPEN_TLS", "true");
        } else {
            props.setProperty("IS_OPEN_TLS", "false");
        }
        File file = new File(config_dir + config_conf_name);
        if (!file.exists()) {
            FileUtils.createOrExistsFile(new File(config_dir + config_conf_name));
        }
        // The stream is returned open after store, so the caller owns closing it.
        OutputStream fos = new FileOutputStream(file);
        props.store(fos, null);
        return fos;
    }
}
