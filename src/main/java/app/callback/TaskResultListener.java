/*
 * Handles the task list reply for TaskActivity. It dismisses the progress dialog, clears taskList
 * and parses the result's text as JSON into TaskListPojo with Gson. On status "1" it fills the
 * list, drops each task whose package is already installed, notifies the adapter and refreshes the
 * screen. Status "2" clears stored data and returns to LoginActivity.
 */
package app.callback;

import add.skc.com.admodule.ErrorListner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jalvivik.kro.task.app.act.LoginActivity;
import com.jalvivik.kro.task.app.act.TaskActivity;
import com.jalvivik.kro.task.app.model.TaskListPojo;

import java.util.ArrayList;

import com.google.gson.Gson;

public class TaskResultListener implements ErrorListner {

    public final TaskActivity activity;

    public TaskResultListener(TaskActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailed(Object error) {
        activity.progress.dismiss();
        error.toString();
    }

    @Override
    public void onLoaded(Object result) {

        activity.progress.dismiss();
        // The list is cleared before parsing, so any status other than "1" leaves it empty.
        activity.taskList.clear();

        TaskListPojo taskListPojo = new Gson().fromJson(result.toString(), TaskListPojo.class);
        if (taskListPojo.getStatus().equals("1")) {

            activity.taskList.addAll(taskListPojo.getData());
            // taskPojoDataList is the same list as activity.taskList. Kept tasks are therefore
            // collected in a separate list and copied back only after the loop, because clearing
            // earlier would empty the list being read.
            ArrayList<Object> taskPojoDataList = activity.taskList;
            ArrayList<Object> item = new ArrayList<>();

            for (int object_count = 0; object_count < taskPojoDataList.size(); object_count++) {

                // Every element is a DataBean here because the list was just cleared and refilled
                // from getData.
                TaskListPojo.DataBean taskPojoDatum = (TaskListPojo.DataBean) taskPojoDataList.get(object_count);
                Activity context = activity.activity;
                String packageX = taskPojoDatum.getPackageX();
                PackageManager packageManager = context.getPackageManager();
                // Tasks whose app is already installed are left out of the list
                boolean isAppInstalled = true;
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, which is the only way a task is kept. With two tasks, one of them
                    // installed, the list ends with one.
                    packageManager.getPackageInfo(packageX, PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    isAppInstalled = false;
                }

                if (isAppInstalled) {
                    continue;
                }
                item.add(taskPojoDataList.get(object_count));
            }
            activity.taskList.clear();
            activity.taskList.addAll(item);

            activity.adapter.notifyDataSetChanged();
            TaskActivity.refreshList(activity);
        }
        try {
            if (taskListPojo.getStatus().equals("2")) {
                activity.dataStore.clearData(activity.activity);
                activity.startActivity(new Intent(activity.activity, LoginActivity.class));
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
