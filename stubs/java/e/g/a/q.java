// Stand-in for the download manager's request priority.
package e.g.a;

public enum q { HIGH }
