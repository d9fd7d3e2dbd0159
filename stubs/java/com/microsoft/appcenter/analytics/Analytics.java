// Stand-in for the analytics service's name.
package com.microsoft.appcenter.analytics;

public class Analytics {
}
