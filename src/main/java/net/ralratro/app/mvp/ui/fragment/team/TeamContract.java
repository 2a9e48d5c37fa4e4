package net.ralratro.app.mvp.ui.fragment.team;

import android.content.Context;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public class TeamContract {
    public interface View2 extends com.jess.arms.mvp.c {
        Context getContext();

        /**
         * TeamFragment enables load-more in h().
         */
        void h();

        void a(String message);

        void b(String message);

        void d();

        void e();

        void f();

        void g();
    }

    public interface Model extends com.jess.arms.mvp.a_2 {
        /**
         * teamLevel must be 1 to 4, because TeamFragmentModel returns null for any other value.
         */
        Observable<BaseResponse<UserUnderTeamInfoBean>> getUserUnderTeamInfo(int teamLevel, int pageIndex, int pageSize);
    }
}
