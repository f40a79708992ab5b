/*
 * Binds each oil-trend row map to a list item that shows its title, its date and up to three
 * download icons, and downloads and opens the attached file when an icon is tapped. A tap in
 * getView stores the file name in the shared localName field and starts a DownloadFilesTask. The
 * task's background step streams the server response into the public Downloads folder, renames the
 * file on a name clash and checks that the result stays inside that folder. onPostExecute then
 * hands the written file to showFile, which launches a viewer intent for the file's type.
 */
package com.lge.opinet.Views.Contents.OilTrend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class OilTrendListAdapter extends ArrayAdapter<Map<String,Object>> {
    Context mContext;
    LayoutInflater mInflater;
    List<Map<String, Object>> listTrend;
    /**
     * These view references are overwritten on every getView call, so they hold whichever row was
     * bound last. Each click listener captures its own row's file map instead of relying on these
     * fields.
     */
    TextView tv_title;
    TextView tv_date;
    ImageView iv_hwp;
    ImageView iv_xls;
    ImageView iv_pdf;
    /**
     * Set by the download task to the Downloads folder and the final file written there.
     * onPostExecute reads outputFile after the background step returns.
     */
    private File path;
    private File outputFile;
    /**
     * File name of the last tapped attachment. The click listener sets it just before execute, and
     * doInBackground reads it to name the output file. One field is shared by all rows and all
     * tasks.
     */
    private String localName;

    private static final String AUTHORITY = "com.commonsware.android.cp.v4file";

    /**
     * Keeps the same list the base adapter holds, so the rows getView reads from listTrend match
     * getCount. The fragment appends to this list and then calls notifyDataSetChanged.
     */
    public OilTrendListAdapter(@NonNull Context context, int resource, @NonNull List<Map<String, Object>> objects) {
        super(context, resource, objects);
        mContext =context;

        listTrend = objects;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * type must be "hwp", "excel" or "pdf", matching the second element passed to the task; any
     * other value does nothing. Only the pdf branch checks that the file exists, and it shows a
     * toast when the file is missing.
     */
    private void showFile(String type, File f) {
        if(type.equals("hwp")){
            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri fileUri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                fileUri = FileProvider.getUriForFile(mContext, "com.lge.opinet.fileprovider", f);
            } else {
                fileUri = Uri.fromFile(f);
            }
            try {
                intent.setDataAndType(fileUri, "application/x-hwp");
                // The read grant lets the receiving viewer app open the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext.startActivity(intent);
            } catch (NullPointerException e) {
                Utility.showLog(e);
            } catch (Exception e) {
                Utility.showAlert(mContext, "한글 뷰어가 설치되어 있지 않습니다.");
            }
        }else if(type.equals("excel")){
            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri fileUri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                fileUri = FileProvider.getUriForFile(mContext, "com.lge.opinet.fileprovider", f);
            } else {
                fileUri = Uri.fromFile(f);
            }
            try {
                intent.setDataAndType(fileUri, "application/vnd.ms-excel");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext.startActivity(intent);
            } catch (NullPointerException e) {
                Utility.showLog(e);
            } catch (Exception e) {
                Utility.showAlert(mContext, "엑셀 뷰어가 설치되어 있지 않습니다.");
            }
        }else if(type.equals("pdf")){
            if (f.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                Uri fileUri = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    fileUri = FileProvider.getUriForFile(mContext, "com.lge.opinet.fileprovider", f);
                } else {
                    fileUri = Uri.fromFile(f);
                }
                try {
                    intent.setDataAndType(fileUri, "application/pdf");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mContext.startActivity(intent);
                } catch (NullPointerException e) {
                    Utility.showLog(e);
                } catch (Exception e) {
                    Utility.showAlert(mContext, "pdf 뷰어가 설치되어 있지 않습니다.");
                }
            } else {
                Toast.makeText(mContext.getApplicationContext(), "파일 없음", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Canonical paths resolve "..", symbolic links and relative segments, so a name like "../x"
     * that escapes the folder fails the prefix test. Appending the trailing separator stops a
     * sibling such as /Download2/x from matching the base /Download.
     */
    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Takes {url, fileType} and returns the content length the server reported, or -1 on any
     * failure or cancel. onPostExecute opens the file only when the result is positive.
     */
    private class DownloadFilesTask extends AsyncTask<String, String, Long> {
        private Context context;
        private PowerManager.WakeLock mWakeLock;
        private String fileType;

        public DownloadFilesTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Long doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            long downloadSize = -1;

            try {
                URL url = new URL(sUrl[0]);

                URLConnection connection = url.openConnection();
                connection.connect();
                // fileType is kept on the task so that onPostExecute passes the matching viewer
                // type to showFile.
                fileType = sUrl[1];
                // this will be useful to display download percentage
                // might be -1: server did not report the length
                downloadSize = connection.getContentLength();
                // download the file
                input = new BufferedInputStream(url.openStream(), 8192);
                // outputFile starts as Downloads/localName, so the click listener must set
                // localName before execute.
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                outputFile = new File(path, localName);
                DateFormat fileTimeFormat = new SimpleDateFormat("yyMMdd-HHmmss");

                // append a timestamp to the name until it no longer clashes with an existing file
                while(outputFile.exists()){
                    Date today = new Date ();
                    int first_last =  localName.indexOf(".");
                    String timeStr= fileTimeFormat.format(today);
                    // For "report.pdf", first_last is 6 and split with limit 6 yields {"report",
                    // "pdf"}, giving "report-<yyMMdd-HHmmss>.pdf".
                    String newName = localName.split("[.]",first_last)[0]+ "-" + timeStr+"."+localName.split("[.]",first_last)[1];
                    outputFile = new File(path, newName);
                }

                // The check runs after renaming, so a server-supplied name holding path segments
                // cannot write outside Downloads. Setting -1 makes onPostExecute report failure.
                if (!isInsideFolder(path, outputFile)) {
                    downloadSize = -1;
                    throw new IOException("Invalid file name: " + localName);
                }

                output = new FileOutputStream(outputFile);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                // read fills up to 1024 bytes per call and returns -1 at end of stream.
                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        return -1L;
                    }
                    total += count;
                    // publishing the progress....
                    if (downloadSize > 0) {// only if total length is known

                       // For example, a total of 512 with a downloadSize of 2048 gives "(25%)".
                       String downloadStatus= "Downloaded " + total + "KB / "
                                + downloadSize + "KB ("
                                + (int) ((float) total / downloadSize * 100.0F)
                                + "%)";

                        // The first value is an integer percentage computed in long arithmetic,
                        // multiplying before dividing, so 512*100/2048 = 25. onProgressUpdate
                        // passes both values only to the superclass.
                        publishProgress("" + (int) ((total * 100) / downloadSize), downloadStatus);
                    }
                    output.write(data, 0, count);
                }
                output.flush();

            } catch (NullPointerException e) {
                // Every failure sets -1, so onPostExecute shows the not-found toast instead of
                // opening a partial file.
                downloadSize = -1;
                Utility.showLog(e);
            } catch (Exception e) {
                downloadSize = -1;
                Utility.showLog(e);
            } finally {
                // Both streams are closed here on success and on failure; an error while closing
                // is only logged.
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                    Utility.showLog(ignored);
                }
            }
            // A positive value means success only when the server reported a length. -1 covers
            // both failure and an unknown length.
            return downloadSize;
        }

        @Override
        protected void onPostExecute(Long result) {

            super.onPostExecute(result);

            if (result > 0) {

                // Any failure in doInBackground returns -1, so outputFile here is the file this
                // task wrote.
                if (outputFile.exists()) {
                    showFile(fileType, outputFile);
                }
            } else {

                // Shown for any result of zero or below.
                Toast.makeText(mContext.getApplicationContext(), "파일 없음", Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // convertView is reused when given, so state from a previous row must be reset. All three
        // icons are hidden first, and only the attachments present are shown again with fresh
        // listeners.
        if (convertView == null) {
            convertView = mInflater.inflate(LayoutRes.item_oil_trend, parent, false);
        }
        final Map<String, Object> tempMap = listTrend.get(position);

        tv_title = (TextView) convertView.findViewById(ViewIds.tv_title);
        tv_date = (TextView) convertView.findViewById(ViewIds.tv_date);
        iv_hwp = (ImageView) convertView.findViewById(ViewIds.iv_hwp);
        iv_xls = (ImageView) convertView.findViewById(ViewIds.iv_xls);
        iv_pdf = (ImageView) convertView.findViewById(ViewIds.iv_pdf);

        // The fragment's parser always puts TITL and C_DT as strings, so these keys are present
        // for every row.
        tv_title.setText(tempMap.get("TITL").toString());
        tv_date.setText(tempMap.get("C_DT").toString());

        // Each attachment map is null when the post has no matching file, because the fragment
        // stores null explicitly.
        final Map<String,Object> hwpFile = (Map<String,Object>)tempMap.get("hwpFile");
        final Map<String,Object> xlsFile = (Map<String,Object>)tempMap.get("xlsFile");
        final Map<String,Object> pdfFile = (Map<String,Object>)tempMap.get("pdfFile");

        iv_hwp.setVisibility(View.GONE);
        iv_pdf.setVisibility(View.GONE);
        iv_xls.setVisibility(View.GONE);

        if(hwpFile!=null){
            iv_hwp.setVisibility(View.VISIBLE);
            iv_hwp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second element tells the task which viewer type to use once the download
                    // finishes.
                    String[] sourceURLS = {"https://www.fuelprice.example/appsrc/download.do?downPath=" + hwpFile.get("FIL_PATH").toString() + "&downName=" + hwpFile.get("FIL_NM").toString(), "hwp"};
                    AsyncTask task = new DownloadFilesTask(mContext);
                    // Set before execute so the background thread reads this row's name.
                    localName = hwpFile.get("FIL_NM").toString();
                    task.execute(sourceURLS);
                }
            });
        }
        if(xlsFile!=null){
            iv_xls.setVisibility(View.VISIBLE);
            iv_xls.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] sourceURLS = {"https://www.fuelprice.example/appsrc/download.do?downPath=" + xlsFile.get("FIL_PATH").toString() + "&downName=" + xlsFile.get("FIL_NM").toString(), "excel"};

                    AsyncTask task = new OilTrendListAdapter.DownloadFilesTask(mContext);
                    localName = xlsFile.get("FIL_NM").toString();
                    task.execute(sourceURLS);
                }
            });
        }
        if(pdfFile!=null){
            iv_pdf.setVisibility(View.VISIBLE);
            iv_pdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] sourceURLS = {"https://www.fuelprice.example/appsrc/download.do?downPath=" + pdfFile.get("FIL_PATH").toString() + "&downName=" + pdfFile.get("FIL_NM").toString(), "pdf"};
                    AsyncTask task = new OilTrendListAdapter.DownloadFilesTask(mContext);
                    localName = pdfFile.get("FIL_NM").toString();
                    task.execute(sourceURLS);
                }
            });
        }
        return convertView;
    }
}
