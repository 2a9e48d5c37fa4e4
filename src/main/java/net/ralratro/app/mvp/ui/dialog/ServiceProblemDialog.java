/*
 * Shows a bottom dialog listing problem strings as single-choice rows and reports the one the user
 * taps. show wraps each string in a ServiceProblemBean with its flag cleared and builds a fresh
 * list on every call. A tap on a row's check icon clears all flags, marks that row, reports it
 * through the listener and closes the dialog. The singleton is never reset, so the problems field
 * holds the list from the latest show.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ServiceProblemBean;
import net.ralratro.app.mvp.ui.adapter.ServiceProblemAdapter;

public class ServiceProblemDialog {
    private static volatile ServiceProblemDialog instance;
    private List<ServiceProblemBean> problems;

    private ServiceProblemDialog() {
    }

    public static ServiceProblemDialog getInstance() {
        if (instance == null) {
            synchronized (ServiceProblemDialog.class) {
                if (instance == null) {
                    instance = new ServiceProblemDialog();
                }
            }
        }
        return instance;
    }

    public void show(AppCompatActivity activity, List<String> problemList, ServiceProblemListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_service_problem_layout, null);
        CommonDialog dialog = new CommonDialog.Builder(activity)
                .setContentView(view)
                .setBottomAnimation(true)
                .setWidthHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .showDialog();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        problems = new ArrayList<>();
        // A null problemList throws here, and an empty one gives an empty dialog.
        for (String problem : problemList) {
            ServiceProblemBean problemBean = new ServiceProblemBean();
            problemBean.setProblem(problem);
            problemBean.setSelect(false);
            problems.add(problemBean);
        }
        ServiceProblemAdapter adapter = new ServiceProblemAdapter(activity, R.layout.item_service_problem_layout, problems);
        // Right after the adapter is attached, change animations are switched off, so the full
        // refresh on each tap redraws rows without a change animation. The cast assumes the
        // default item animator.
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemChildClickListener(new BaseRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
                ServiceProblemBean bean = (ServiceProblemBean) adapter.getItem(position);
                // Taps on other child views do nothing and return false. The loop below clears
                // every flag first, so the tapped bean always ends up as the only selected one.
                if (view.getId() == R.id.icon_check_state) {
                    for (ServiceProblemBean problemBean : problems) {
                        problemBean.setSelect(false);
                    }
                    if (!bean.isSelect()) {
                        bean.setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemSelect(bean);
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                return false;
            }
        });

        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public interface ServiceProblemListener {
        void onItemSelect(ServiceProblemBean problemBean);
    }

}
