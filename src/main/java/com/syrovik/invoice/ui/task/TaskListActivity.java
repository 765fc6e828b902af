/*
 * Lists tasks and completes one after a reward video has been watched. Picking a task stores it as
 * currentTask and shows a video through RewardVideoAdManager. The end of the video arrives as a
 * TaskCompleteEvent on the EventBus, which is why the activity registers in onCreate.
 * onTaskComplete reports the stored task with finishTask and reloads the list on success, then
 * clears the task and creates a fresh ad manager.
 */
package com.syrovik.invoice.ui.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bainuo.doctor.common.base.BaseActivity;
import com.briletec.model.TaskInfo;
import com.syrovik.invoice.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.task.TaskCompleteEvent;
import app.common.config.listener.OnItemSelectListener;
import app.feature.RewardVideoAdManager;
import app.http.TypeCallback;
import app.net.api.BusinessApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks that earn check points: watching a reward video completes the chosen task.
 */
public class TaskListActivity extends BaseActivity {
    public RecyclerView mRecyclerview;
    private final BusinessApi businessApi = new BusinessApi();
    private final List<TaskInfo> tasks = new ArrayList<>();
    private TaskAdapter adapter;
    private RewardVideoAdManager adManager;
    /**
     * This is the task whose video was started. It is set on a tap and cleared once its completion
     * is sent, so one event completes at most one task.
     */
    private TaskInfo currentTask;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_task_list);
        // Registering lets onTaskComplete receive TaskCompleteEvent on the main thread.
        registerEventBus();
    }

    @Override
    public void initData() {
        setToolbarTitle("赚查验点数");
        adapter = new TaskAdapter(tasks);
        adapter.setItemSelectListener(new OnItemSelectListener<TaskInfo>() {
            @Override
            public void onItemSelect(View view, TaskInfo task, int position) {
                currentTask = task;
                // adManager is created further down in initData; the listener runs only on a tap,
                // by which time it is already set.
                adManager.showAd();
            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter);
        adManager = new RewardVideoAdManager(this);
        loadTasks();
    }

    private void loadTasks() {
        businessApi.getTaskList(new TypeCallback<List<TaskInfo>>() {
            @Override
            public void onSuccess(List<TaskInfo> data, String body, String msg) {
                tasks.clear();
                if (data != null) tasks.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * The reward video was watched to the end: the chosen task is done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskComplete(TaskCompleteEvent event) {
        // An event that arrives with no chosen task, such as a second event after the task was
        // cleared, is dropped.
        if (currentTask == null) {
            return;
        }
        businessApi.finishTask(currentTask.getId(), new TypeCallback<String>() {
            @Override
            public void onSuccess(String data, String body, String msg) {
                showToast("任务完成");
                // The list is reloaded so it shows the task's new state.
                loadTasks();
            }

            @Override
            public void onFailure(int code, String body, String msg) {
                showToast(msg);
            }
        });
        // The task is cleared right after the request is sent rather than in the callback, so a
        // repeated event cannot report it again while the first request is pending.
        currentTask = null;
        // Each manager plays one video; the next task gets a fresh one.
        adManager = new RewardVideoAdManager(this);
    }
}
