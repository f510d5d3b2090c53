package com.gameanalytics.sdk;

/** Stand-in for the GameAnalytics SDK's resource flow types. */
public enum GAResourceFlowType
{
	GAResourceFlowTypeSource, GAResourceFlowTypeSink
}
