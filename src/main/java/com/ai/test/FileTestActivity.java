/*
 * Test screen that uploads one fixed image path. Pressing the button shows the progress bar and
 * runs a FileUploadTask subclass with the path, "1" and this activity. When the task calls after,
 * the response message and the result's text fill two TextViews and the bar is hidden again.
 */
package com.ai.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.util.FileUploadTask;

public class FileTestActivity extends Activity {


	private String filPath = "/storage/emulated/0/partybuild/201607200341430486.jpg";
	TextView textView1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.file_upload);
		tv = (TextView) findViewById(R.id.text);
		pb = (ProgressBar) findViewById(R.id.progressBar1);
		// The bar stays hidden until an upload starts, and after hides it once a result arrives.
		pb.setVisibility(View.GONE);
		textView1 = (TextView) findViewById(R.id.textView1);
		Button button1 = (Button) findViewById(R.id.button1);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pb.setVisibility(View.VISIBLE);
				new TestTask().execute(filPath, "1", FileTestActivity.this);
			}
		});
	}

	class TestTask extends FileUploadTask {

		@Override
		public void error() {
		}

		@Override
		public void after(FileUploadTask.FileRsJson jsonObj) {
			tv.setText(jsonObj.getRspMsg());
			pb.setVisibility(View.GONE);
			textView1.setText(jsonObj.toString());
		}
	}

	ProgressBar pb;
	TextView tv;
}
