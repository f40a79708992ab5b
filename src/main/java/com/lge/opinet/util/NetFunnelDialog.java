/*
 * Shows a non-cancelable waiting dialog while the Netfunnel queue holds the app, and renders the
 * library's progress callbacks into it. Callers get one shared dialog per Context through
 * getInstance or Show, or a separate one through Create. Netfunnel calls netfunnelMessage, which
 * stores the Netfunnel object and posts the event to a Handler built in onCreate. That Handler
 * updates the progress bar, wait time and wait count on the thread that created the dialog. The
 * stop button uses the stored Netfunnel object, so onCreate must run before callbacks arrive.
 */
package com.lge.opinet.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lge.opinet.R;
import com.netfunnel.api.ContinueData;
import com.netfunnel.api.Netfunnel;

import java.text.DecimalFormat;

public class NetFunnelDialog extends Dialog implements Netfunnel.Listener
{
	/**
	 * Shared dialog and the Context it was built with, kept together so a different Context forces
	 * a new dialog.
	 */
	private static NetFunnelDialog instance_ = null;
	private static Context context_ = null;
	
	private LinearLayout mLoNetfunnelMain_ = null;
	private ProgressBar mPgbNetfunnelWaitPercent_ = null;
	private TextView mTxtNetfunnelWaitTime_ = null;
	private TextView mTxtNetfunnelWaitCount_ = null;
	private TextView mBtnNetfunnelStop_ = null;

	private Handler netfunnel_handler_ = null;
	private Netfunnel netfunnel_ = null;
		
    public static NetFunnelDialog getInstance(Context context)
    {
    	if(context == null) return null;
    	// Compared by reference: a new Context dismisses and drops the old dialog, because a
    	// Dialog is tied to the Context it was created with.
    	if(context_ != context)
    	{
    		Dismiss(instance_);
    		instance_ = null;
    	}
    	if(instance_ == null)
    	{
    		instance_ = new NetFunnelDialog(context);
    		context_ = context;
    	}
    	return instance_;
    }
    /**
     * Clears the shared instance, so the next getInstance builds a fresh dialog even for the same
     * Context.
     */
    public static void Close() 
    {
		Dismiss(instance_);
		instance_ = null;
	}
    public static NetFunnelDialog Show(Context context)
    {
    	NetFunnelDialog progress = getInstance(context);
    	if(progress != null)
    		progress.show();
    	return progress;
    }
    /**
     * Any exception from dismiss is swallowed, for example when the dialog's window has already
     * gone away.
     */
    public static void Dismiss(NetFunnelDialog dialog) 
    {
    	try 
    	{
    		if(dialog != null)
    			dialog.dismiss(); 
		}
    	catch (Exception e)
    	{
		}
	}
    /**
     * Builds a dialog outside the shared instance; the caller owns it and must dismiss it.
     */
    public static NetFunnelDialog Create(Context context, boolean show)
    {
    	NetFunnelDialog progress = new NetFunnelDialog(context);
		if(show) progress.show();
	    return progress;
	}

	
	public NetFunnelDialog(Context context) 
	{
		super(context, R.style.netfunnel_simple_transparent);
	}

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.dialog_netfunnel);
        // Together with the empty onBackPressed, this leaves the stop button as the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mTxtNetfunnelWaitTime_ = (TextView)findViewById(R.id.txtNetfunnelWaitTime);
        mPgbNetfunnelWaitPercent_ = (ProgressBar)findViewById(R.id.pgbNetfunnelWaitPercent);
        mBtnNetfunnelStop_ = (TextView)findViewById(R.id.btnNetfunnelStop);
        mTxtNetfunnelWaitCount_ = (TextView)findViewById(R.id.txtNetfunnelWaitCount);
        mLoNetfunnelMain_ = (LinearLayout)findViewById(R.id.loNetfunnelMain);
        // Kept hidden until the handler sees the first notice, so a queue that passes at once
        // never flashes the wait panel.
        mLoNetfunnelMain_.setVisibility(View.INVISIBLE);

        final Dialog dialog = this;
        mBtnNetfunnelStop_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
            	try 
            	{
	                // Before any Netfunnel callback there is nothing to stop, so the button only
	                // closes the dialog.
	                if(netfunnel_ == null)
	                {
	                	dialog.dismiss();
	                	return;
	                }
	                // Stops the queue wait, then ends the whole app process rather than returning
	                // to the caller.
	                netfunnel_.StopContinue();
	                
	                int i = android.os.Process.myPid();
	                android.os.Process.killProcess(i);
				}
            	catch (NullPointerException e)
            	{
					Log.e("Error", e.getMessage());
				}
            	catch (Exception e)
            	{
					Log.e("Error", e.getMessage());
				}
			}
        });
        
        // The no-argument Handler binds to the Looper of the thread running onCreate, normally the
        // UI thread, so view updates below run there.
        netfunnel_handler_ = new Handler()
       	{
            @Override
            public void handleMessage(Message msg)
            {
            	try 
            	{
	                Bundle b = msg.getData();
	                // Turns msg.what, set from event.value() in netfunnelMessage, back into the
	                // event enum.
	                Netfunnel.EvnetCode event = Netfunnel.EvnetCode.toEnum(msg.what);
	
	                Netfunnel netfunnel = (Netfunnel)msg.obj;
	
	                if(event.isContinue())
	                {
	                    ContinueData cd = netfunnel.getContinueData();
	                    
	                    LinearLayout loNetfunnelMessage = ((LinearLayout)findViewById(R.id.loNetfunnelMessage));
	                    
	                    int textWidth = loNetfunnelMessage.getWidth();

	                    // A notice count of 1 marks the first update, which reveals the wait
	                    // panel.
	                    if(cd.getAcountNotice() == 1)
	                        mLoNetfunnelMain_.setVisibility(View.VISIBLE);
	
	                    // ContinueInterval events change nothing on screen; the other continue
	                    // events refresh the bar and both labels.
	                    if(event != Netfunnel.EvnetCode.ContinueInterval)
	                    {
	                    	DecimalFormat formatter = new DecimalFormat("#,##0");
	                    	mPgbNetfunnelWaitPercent_.setProgress((int)cd.getCurrentWaitPercent()); 
	                    	
	                    	float timeSeconds = cd.getCurrentWaitTimeSecond();
	                		
	                		// A positive UI limit caps the shown time: a 25.4 second estimate with
	                		// a limit of 20 is shown as 20.
	                		if(netfunnel.getProperty().getUiWaitTimeLimit() > 0)
	                		{
	                			if(cd.getCurrentWaitTimeSecond() > netfunnel.getProperty().getUiWaitTimeLimit())
		                			timeSeconds = netfunnel.getProperty().getUiWaitTimeLimit(); 
	                		}

	                		// Rounds up, so 12.3 seconds is shown as 13 and a partial second never
	                		// reads as 0.
	                		int iSeconds = (int)Math.ceil((double)timeSeconds);
	
	                		String timeString = "예상 대기시간 : " + formatter.format((int)iSeconds)+"초";

	                		mTxtNetfunnelWaitTime_.setText(Html.fromHtml(timeString));

	                        int waitCount = cd.getCurrentWaitCount();

	                		// Same capping as the time: with a limit of 500, a count of 1234 is
	                		// shown as 500.
	                		if(netfunnel.getProperty().getUiWaitCountLimit() > 0)
	                		{
	                			if(cd.getCurrentWaitCount() > netfunnel.getProperty().getUiWaitCountLimit())
	                				waitCount = netfunnel.getProperty().getUiWaitCountLimit();
	                		}

	                		// The "#,##0" pattern adds grouping, so a count of 1234 becomes
	                		// "1,234".
	                		String waitCountString = "현재 대기인원 : " + formatter.format(waitCount)+" 명";

                			mTxtNetfunnelWaitCount_.setText(Html.fromHtml(waitCountString));
	                    }
	
	                    if(cd.getAcountNotice()%3 == 0)
	                    {
	                    }
	                    return;
	                }
	                else if(event.isSuccess())
	                {
	
	                    if(event == Netfunnel.EvnetCode.Success
	                       || event == Netfunnel.EvnetCode.NotUsed
	                       || event == Netfunnel.EvnetCode.Bypass
	                       || event == Netfunnel.EvnetCode.ErrorBypass)
	                    {
	                    
	                    }
	                    else if(event == Netfunnel.EvnetCode.ExpressNumber)
	                    {
	                    
	                    }
	                    return;
	
	                }
	                else if(event.isBlocking())
	                {
	                    if(event == Netfunnel.EvnetCode.Block)
	                    {
	                    
	                    }
	                    else if(event == Netfunnel.EvnetCode.IpBlock)
	                    {
	                    
	                    }
	                    return;
	                }
	                else if(event.isStop() || event == Netfunnel.EvnetCode.ErrorService)
	                {
	                
	                }
	                else if(event == Netfunnel.EvnetCode.ErrorSystem)
	                {
	                
	                }
            	}
            	catch (NullPointerException e)
            	{
					Log.e("Error", e.getMessage());
				}
            	catch (Exception e)
            	{
					Log.e("Error", e.getMessage());
				}
            }
        };
    }
	
	// Re-wraps the text, inserting a line break wherever it exceeds the given width.
	private void applyNewLineCharacter(TextView tv, int textWidth) 
	{
		// breakText returns how many leading characters fit in the width. Each loop takes that
		// many, and chunks after the first are prefixed with a newline. For example, "abcdef" with
		// three characters fitting becomes "abc\ndef".
		Paint paint = tv.getPaint();
		String strText = "" + tv.getText();
		float measuredWidth = textWidth;
		int cntLine = paint.breakText(strText, true, measuredWidth, null);
		String strResult = strText.substring(0, cntLine);
		
		while(true)
		{
			strText = strText.substring(cntLine);
			if(strText.length() == 0)
			{
				tv.setText(strResult);
				return;
			}
			cntLine = paint.breakText(strText, true, measuredWidth, null);
			strResult = strResult + "\n" + strText.substring(0, cntLine);
		}
	}
	
	@Override
	public void netfunnelMessage(Netfunnel netfunnel, Netfunnel.EvnetCode event) 
	{
		try 
		{
			// Kept so the stop button can call StopContinue on the queue that is currently
			// waiting.
			netfunnel_ = netfunnel;
			
			// Hands the event to the Handler so views change on its thread; the Handler exists
			// only after onCreate has run.
			Message msg = netfunnel_handler_.obtainMessage();
	        msg.what = event.value();
	        msg.obj = netfunnel;
	        netfunnel_handler_.sendMessage(msg);
		}
		catch (NullPointerException e)
		{
			Log.e("Error", e.getMessage());
		}
		catch (Exception e)
		{
			Log.e("Error", e.getMessage());
		}
	}
	
	@Override
	public void onBackPressed() 
	{
		// Swallows the back key so the wait cannot be dismissed without the stop button.
		return;
	}

}
