// Stand-in for the ad mediation SDK's placement.
package e.k.e.g2;

public class m {
}
