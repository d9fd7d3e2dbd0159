// Stand-in for the crash-reporting service's name.
package com.microsoft.appcenter.crashes;

public class Crashes {
}
