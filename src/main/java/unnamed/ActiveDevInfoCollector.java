package unnamed;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.device.info.ActiveDeviceInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Purpose: collect device info actively in a specified period
 * 
 *
 */
public class ActiveDevInfoCollector
{
	public Context context;
	
	public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	
	public Map<String, ActiveDeviceInfo> infoItems = new HashMap<String, ActiveDeviceInfo>();
	
	public ActiveDevInfoCollector(Context context)
	{
		this.context = context;
	}
	
	/**
	 * collect all specified device info items
	 * @param forceCollect true if you want to force collect info
	 */
	public void collectAll(boolean forceCollect)
	{
		long nowInMillis = System.currentTimeMillis();
		Date date = new Date(nowInMillis);
		Logger5.info(TAG, "[" + date + "] fetch device info items as below: ");
		
		// check elapsed time then fetch the specified device info item if necessary
		ActiveDeviceInfo item;
		for (Map.Entry<String, ActiveDeviceInfo> entry : infoItems.entrySet()) {
			item = entry.getValue();
			Logger5.debug(TAG, "collect device info[" + entry.getKey() + "]: " + item.collectIfNecessary(context, nowInMillis, forceCollect));
		}
	}
	
	/**
	 * start collecting info per 10 minutes
	 */
	public void start()
	{
		Runnable runnable = new Runnable()
		{
			@Override
			public void run()
			{
				try{
					collectAll(false);
				}catch(Exception e){
					Logger5.error(TAG, "ActiveDevInfoCollector occurs exception! ");
				}
			}
		};
		scheduler.scheduleWithFixedDelay(runnable, 1, 10 * 60, TimeUnit.SECONDS);
	}

	public boolean addDeviceInfo(ActiveDeviceInfo info) {
		infoItems.put(info.getName(), info);
		return true;
	}
	
	private static final String TAG = "ActiveDevInfoCollector";
}
