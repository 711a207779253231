/*
 * Lets the user view, add, delete and clear cookie strings, keeping them in the list obtained from
 * CookieStore and mirroring that list into a CookiesAdapter shown in a RecyclerView.
 * initViewAndEventListeners must run before initData, because initData uses the buttons it looks
 * up and the adapter it creates. Every change edits the activity's list first and then pushes it
 * to the adapter, whose own copy drives the rows. Each cookie is one string of the form name=value
 * with optional Domain and Path attributes, and an exact duplicate is refused with a toast.
 */
package com.ralrerel.hcdebug.galaxy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.CustomerEditText;
import com.ralrerel.hcdebug.R;
import com.ralrerel.hcdebug.galaxy.adpter.CookiesAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ToastUtils;
import unnamed.Cf2CookieConfig;
import unnamed.StringUtils;
import unnamed.CookieStore;

import java.util.List;

public class SetCookiesActivity extends HCBaseActivity {

    public HCSubmitButton setCf2Button;

    public HCSubmitButton addButton;

    public HCSubmitButton clearButton;

    public CustomerEditText nameInput;

    public CustomerEditText valueInput;

    public CustomerEditText domainInput;

    public CustomerEditText pathInput;

    /**
     * The list returned by CookieStore; every add, remove and clear here changes it directly,
     * while the adapter only receives copies of it.
     */
    public List<String> cookies;

    public CookiesAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_cookies;
    }

    @Override
    public String getTAG() {
        return "SetCookiesActivity";
    }

    @Override
    public void initData() {
        cookies = CookieStore.getInstance().getCookies();
        // Fills the adapter from the current list before any listener is attached, so existing
        // cookies show at once.
        adapter.updateCookies(cookies);
        adapter.setDeleteListener(new CookiesAdapter.DeleteListener() {
            @Override
            public void onItemDelete(int position) {
                // The position comes from the tapped row and matches this list because the
                // adapter's copy is refreshed after every change; after removal the whole list is
                // pushed again.
                cookies.remove(position);
                adapter.updateCookies(cookies);
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCookie();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both lists are cleared separately: clearCookies empties only the adapter's copy,
                // so without this line the next updateCookies call would bring the entries back.
                cookies.clear();
                adapter.clearCookies();
            }
        });

        setCf2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cf2Cookie = Cf2CookieConfig.getInstance().getCookie();
                // An empty CF2 cookie from Cf2CookieConfig stops here with a toast, before
                // anything is added.
                if (StringUtils.isEmpty(cf2Cookie)) {
                    ToastUtils.show("没有配置CF2的Cookies");
                    return;
                }
                // The check is exact string equality, so tapping the button a second time only
                // shows a toast.
                if (cookies.contains(cf2Cookie)) {
                    ToastUtils.show("已处于CF2环境下");
                } else {
                    cookies.add(cf2Cookie);
                    adapter.updateCookies(cookies);
                }
            }
        });
    }

    @Override
    public void initViewAndEventListeners(View view) {
        nameInput = findViewById(R.id.et_cookie_name);
        valueInput = findViewById(R.id.et_cookie_value);
        domainInput = findViewById(R.id.et_cookie_domain);
        pathInput = findViewById(R.id.et_cookie_path);
        addButton = findViewById(R.id.btn_add_cookie);
        clearButton = findViewById(R.id.btn_clear_cookies);
        setCf2Button = findViewById(R.id.btn_set_cf2);

        RecyclerView girlListView = view.findViewById(R.id.rv_cookies);
        girlListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created here, which is why this method has to run before initData.
        adapter = new CookiesAdapter(this);
        girlListView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTitleContentText() {
        return "设置Cookies";
    }

    /**
     * Builds one cookie string from the four inputs; name and value are required, while domain and
     * path are appended only when filled, e.g. name a, value 1, empty domain and path / give "a=1;
     * Path=/".
     */
    public final void addCookie() {
        String name = String.valueOf(nameInput.getText());
        String value = String.valueOf(valueInput.getText());
        String domain = String.valueOf(domainInput.getText());
        String path = String.valueOf(pathInput.getText());

        if (StringUtils.isEmpty(name)) {
            ToastUtils.show("name不能为空");
            return;
        }

        if (StringUtils.isEmpty(value)) {
            ToastUtils.show("value不能为空");
            return;
        }

        StringBuilder sbCookie = new StringBuilder(name);
        sbCookie.append("=");
        sbCookie.append(value);
        if (!StringUtils.isEmpty(domain)) {
            sbCookie.append(";");
            sbCookie.append(" ");
            sbCookie.append("Domain=");
            sbCookie.append(domain);
        }

        if (!StringUtils.isEmpty(path)) {
            sbCookie.append(";");
            sbCookie.append(" ");
            sbCookie.append("Path=");
            sbCookie.append(path);
        }
        String cookie = String.valueOf(sbCookie);
        // Duplicates are found by comparing the whole built string, so the same name with a
        // different value, domain or path counts as a new cookie.
        if (!cookies.contains(cookie)) {
            cookies.add(cookie);
            adapter.updateCookies(cookies);
        } else {
            ToastUtils.show("请勿重复添加");
        }

    }
}
