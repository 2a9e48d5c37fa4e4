/*
 * Lets the user pick one of two options, man or woman, and hands the choice on as an event rather
 * than as an activity result. start passes the current value as an int extra, and initData reads
 * it to mark the matching TextView selected. The two option clicks keep exactly one view selected.
 * Save turns the selection back into an int, posts it on the app event bus and closes the screen.
 */
package net.ralratro.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.event.SelectOption;

public class ModifySexActivity extends BaseActivity {

    /**
     * start writes under this key and initData reads it, so both must use the same key for the
     * value to arrive.
     */
    private static final String EXTRA_SEX = "sex";

    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;

    public static void start(Context context, int sex) {
        Intent intent = new Intent(context, ModifySexActivity.class);
        intent.putExtra(EXTRA_SEX, sex);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_sex;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra reads as 0, so a caller that passes nothing gets the woman option
        // preselected. Any other value, such as 1 or 2, selects man.
        int sex = getIntent().getIntExtra(EXTRA_SEX, 0);
        if (sex == 0) {
            tvMan.setSelected(false);
            tvWoman.setSelected(true);
        } else {
            tvMan.setSelected(true);
            tvWoman.setSelected(false);

        }
    }


    @OnClick({R.id.tv_man, R.id.tv_woman, R.id.tv_save})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.tv_man:
                tvMan.setSelected(true);
                tvWoman.setSelected(false);
                break;
            case R.id.tv_woman:
                tvMan.setSelected(false);
                tvWoman.setSelected(true);
                break;
            case R.id.tv_save:
                // Starts at 1, so save gives 1 when man is selected. The woman check runs second
                // and overrides it to 0. Because the clicks keep exactly one view selected, the
                // result is 0 or 1.
                int sex = 1;
                if (tvMan.isSelected()) {
                    sex = 1;
                }
                if (tvWoman.isSelected()) {
                    sex = 0;
                }
                //修改性别
                EventBusManager.getInstance().post(new SelectOption(4, sex));
                finish();
                break;
        }
    }
}
