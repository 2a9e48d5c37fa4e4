/*
 * Collects a new nickname and hands it back through the event bus instead of a result intent. The
 * save click trims the input and rejects it if empty; otherwise it posts a SelectOption carrying
 * the nickname and closes the screen.
 */
package net.ralratro.app.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.integration.EventBusManager;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.event.SelectOption;
import net.ralratro.app.utils.ToastUtils;

public class ModifyNicknameActivity extends BaseActivity {

    @BindView(R.id.edit_user_nickname)
    EditText mEditUserNickname;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_nickname;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @OnClick({R.id.tv_save})
    void clicked() {
        // Trimming first makes input of only spaces count as empty; three spaces, for example,
        // become an empty string and trigger the prompt toast.
        String nickname = mEditUserNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast("请输入昵称");
            return;
        }

        // Posted before finish, so any SelectOption subscriber receives the trimmed nickname as
        // the second value while this screen still exists.
        EventBusManager.getInstance().post(new SelectOption(3, nickname));
        finish();
    }

}
