/*
 * Picks a file from external storage. showDir rebuilds two parallel lists for the current
 * directory, files and display names, and the click listener maps a row position back to its File.
 * A null first row stands for going up. Choosing a regular file broadcasts its absolute path and
 * finishes, and the back key walks up until it reaches the root.
 */
package com.ai.ui.comm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.ui.comm.filebrowser.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 文件选择：从存储卡根目录开始浏览，点目录进入，点"返回上一级"或返回键回到上级目录。
 * 选中文件后发送广播 CommConstant.FILE_PATH_ACTION（extra "filepath" 为文件的绝对路径）并关闭。
 */
public class FileManagerActivity extends BaseActivity {

	private static final String PARENT_DIR = "返回上一级";

	private TextView tvFilePath;

	private ListView lvFile;

	/** 根目录，不能再向上 */
	private File rootDir;

	private File currentDir;

	/** 当前目录下的文件，与列表行对应（有上级时第一行为"返回上一级"，对应 null） */
	private List<File> fileList = new ArrayList<File>();

	/**
	 * Display names for the adapter, index-aligned with fileList; directories get a trailing
	 * slash.
	 */
	private List<String> nameList = new ArrayList<String>();

	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_file_manager);
		setTitle("选择文件");
		setLeftBack();
		tvFilePath = (TextView) findViewById(R.id.tv_file_path);
		lvFile = (ListView) findViewById(R.id.lv_file);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, nameList);
		lvFile.setAdapter(adapter);
		lvFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row position indexes fileList directly because showDir fills both lists in
				// the same order.
				File file = fileList.get(position);
				if (file == null) {
					// Only non-root directories have the null row, so getParentFile is never
					// reached at the root.
					showDir(currentDir.getParentFile());
				} else if (file.isDirectory()) {
					showDir(file);
				} else {
					Intent intent = new Intent(CommConstant.FILE_PATH_ACTION);
					intent.putExtra("filepath", file.getAbsolutePath());
					sendBroadcast(intent);
					finish();
				}
			}
		});
		// The root is fixed once; going up stops when currentDir equals it by File.equals on the
		// path.
		rootDir = Environment.getExternalStorageDirectory();
		showDir(rootDir);
	}

	/**
	 * 列出目录：目录在前、文件在后，各自按名称排序，隐藏文件不显示
	 */
	private void showDir(File dir) {
		currentDir = dir;
		tvFilePath.setText(dir.getAbsolutePath());
		fileList.clear();
		nameList.clear();
		// At the root no up row is added, so the list cannot lead outside external storage.
		if (!dir.equals(rootDir)) {
			fileList.add(null);
			nameList.add(PARENT_DIR);
		}
		// listFiles returns null when the directory cannot be read; the list then shows only the
		// up row, if any.
		File[] files = dir.listFiles();
		if (files != null) {
			Arrays.sort(files, new Comparator<File>() {
				@Override
				public int compare(File lhs, File rhs) {
					if (lhs.isDirectory() != rhs.isDirectory()) {
						// Directories sort before files, and within each group names compare
						// ignoring case, e.g. Music before a.txt before B.txt.
						return lhs.isDirectory() ? -1 : 1;
					}
					return lhs.getName().compareToIgnoreCase(rhs.getName());
				}
			});
			for (File file : files) {
				// Names starting with a dot are skipped, so hidden files and folders never appear.
				if (!file.getName().startsWith(".")) {
					fileList.add(file);
					nameList.add(file.isDirectory() ? file.getName() + "/" : file.getName());
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 不在根目录时返回键回到上级目录
		if (keyCode == KeyEvent.KEYCODE_BACK && !currentDir.equals(rootDir)) {
			// The key is consumed here; at the root it falls through to the default handling,
			// which leaves the activity.
			showDir(currentDir.getParentFile());
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
