package com.gameanalytics.sdk;

/** Stand-in for the GameAnalytics SDK's error severities. */
public enum GAErrorSeverity
{
	GAErrorSeverityDebug, GAErrorSeverityInfo, GAErrorSeverityWarning, GAErrorSeverityError, GAErrorSeverityCritical
}
