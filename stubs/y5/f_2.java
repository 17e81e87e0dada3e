// Stand-in for MPAndroidChart's PieData (obfuscated name): the one data set of a pie chart.
package y5;

public class f_2 {
    public final g_2 dataSet;

    public f_2(g_2 dataSet) {
        this.dataSet = dataSet;
    }
}
