package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the AIR runtime's extension context. The host hands it its activity with
 * setActivity; on a device that is the runtime's own.
 */
public abstract class FREContext
{
	private Activity activity;

	public abstract Map<String,FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	public void setActivity( Activity activity )
	{
		this.activity = activity;
	}
}
