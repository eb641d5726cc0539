// Stand-in for the Google Mobile Ads SDK's service registry (m_2.B): its util (c).
package i3;

import l3.p0_2;

public final class m_2 {
    public static final m_2 B = new m_2();

    public final p0_2 c = new p0_2();
}
