package com.gameanalytics.sdk;

/** Stand-in for the GameAnalytics SDK's progression statuses. */
public enum GAProgressionStatus
{
	GAProgressionStatusStart, GAProgressionStatusComplete, GAProgressionStatusFail
}
