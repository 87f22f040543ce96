/*
 * Holds a table of integer constants and integer arrays with no behaviour of its own. The scalar
 * ints are literal constants grouped into name families that mostly count upward one step at a
 * time, with a few gaps. The arrays are filled once, in the static initializer, from literal
 * lists. Their values fall into two bands: numbers just above 16.8 million and numbers just above
 * 2.13 billion. Nothing is computed at run time beyond building those arrays. The only ordering
 * rule is that the arrays exist once class initialization has finished.
 */
package app.res;

/**
 * Abstract with no instance members, so it is read only through its static fields; abstract
 * prevents `new ResourceIds()`, though the implicit constructor still lets a subclass be created.
 */
public abstract class ResourceIds {
    /**
     * Each scalar here is a static final int set from a literal, so each is a constant variable:
     * javac copies the value into every class that reads it, and reading one does not trigger
     * initialization of this class. After a value is changed, every class that reads it must be
     * recompiled, or it keeps the old number.
     */
    public static final int A0 = 3;
    public static final int A2 = 5;
    /**
     * Values are not unique across names: A3 and A5 both hold 1, and A4, E4, H4 and L4 all hold 0.
     * A value therefore cannot tell you which name produced it, and two such names cannot both be
     * case labels in one switch, because duplicate labels fail to compile.
     */
    public static final int A3 = 1;
    public static final int A4 = 0;
    public static final int A5 = 1;
    /**
     * The names ending in 6 form one rising chain: a6 = 11 through z6 = 36, then A6 = 37 here
     * onward, each one above the one before. So the uppercase half continues exactly where z6
     * leaves off.
     */
    public static final int A6 = 37;
    /**
     * The uppercase names ending in 0 run A0 = 3, B0 = 4 and on by one to Z0 = 28. The lowercase
     * names ending in 1 then pick up at a1 = 29.
     */
    public static final int B0 = 4;
    public static final int B2 = 6;
    public static final int B3 = 2;
    public static final int B5 = 2;
    public static final int B6 = 38;
    public static final int C0 = 5;
    public static final int C3 = 3;
    public static final int C5 = 3;
    public static final int C6 = 39;
    public static final int D0 = 6;
    /**
     * The uppercase names ending in 2 start here at D2 = 0 and rise by one to T2 = 16, then jump
     * to U2 = 19. A2 = 5 and B2 = 6 sit outside that count, as do Y2 = 0 and Z2 = 1.
     */
    public static final int D2 = 0;
    public static final int D3 = 4;
    public static final int D5 = 4;
    public static final int D6 = 40;
    public static final int E0 = 7;
    public static final int E2 = 1;
    /**
     * E3 is 6, not 5: the uppercase names ending in 3 go A3 = 1 to D3 = 4, skip 5, and continue F3
     * = 7 to I3 = 10. Adding one to D3 does not give E3.
     */
    public static final int E3 = 6;
    /**
     * E4 repeats the 0 already held by A4; H4 and L4 hold 0 as well, and the numbered count begins
     * at M4 = 1 and rises to U4 = 9.
     */
    public static final int E4 = 0;
    public static final int E5 = 5;
    public static final int E6 = 41;
    public static final int F0 = 8;
    public static final int F2 = 2;
    public static final int F3 = 7;
    public static final int F5 = 6;
    public static final int F6 = 42;
    public static final int G0 = 9;
    public static final int G2 = 3;
    public static final int G3 = 8;
    public static final int G5 = 7;
    public static final int G6 = 43;
    /**
     * The bare capitals form two counts: H = 1 up to P = 9, and T = 0 up to Z = 6. The same small
     * numbers recur in the bare lowercase counts l = 0 to t = 8 and w = 0 to y = 2.
     */
    public static final int H = 1;
    public static final int H0 = 10;
    public static final int H2 = 4;
    public static final int H3 = 9;
    public static final int H4 = 0;
    public static final int H5 = 8;
    public static final int H6 = 44;
    public static final int I = 2;
    public static final int I0 = 11;
    public static final int I2 = 5;
    public static final int I3 = 10;
    public static final int I5 = 9;
    public static final int I6 = 45;
    public static final int J = 3;
    public static final int J0 = 12;
    public static final int J2 = 6;
    public static final int J5 = 10;
    public static final int J6 = 46;
    public static final int K = 4;
    public static final int K0 = 13;
    public static final int K2 = 7;
    /**
     * K5 is 12 where a step of one from J5 = 10 would give 11, and L5 is 14, skipping 13. The
     * uppercase names ending in 5 count by one only from A5 = 1 to J5 = 10.
     */
    public static final int K5 = 12;
    public static final int K6 = 47;
    public static final int L = 5;
    public static final int L0 = 14;
    public static final int L2 = 8;
    public static final int L4 = 0;
    public static final int L5 = 14;
    public static final int L6 = 48;
    public static final int M = 6;
    public static final int M0 = 15;
    public static final int M2 = 9;
    public static final int M3 = 0;
    public static final int M4 = 1;
    public static final int M6 = 49;
    public static final int N = 7;
    public static final int N0 = 16;
    /**
     * N1 = 0 and O1 = 1 form a two-name count of their own, separate from the lowercase names
     * ending in 1.
     */
    public static final int N1 = 0;
    public static final int N2 = 10;
    public static final int N3 = 1;
    public static final int N4 = 2;
    /**
     * N5 = 0 restarts at zero rather than following L5 = 14; P5 = 0 through Z5 = 10 then rise by
     * one with no gaps.
     */
    public static final int N5 = 0;
    public static final int N6 = 50;
    public static final int O = 8;
    public static final int O0 = 17;
    public static final int O1 = 1;
    public static final int O2 = 11;
    public static final int O4 = 3;
    public static final int O6 = 51;
    public static final int P = 9;
    public static final int P0 = 18;
    public static final int P2 = 12;
    /**
     * P3 = 0, Q3 = 1 and the later T3 to V3, X3 to Z3 are further short counts that restart at
     * zero. A value such as 1 here is shared with many unrelated names.
     */
    public static final int P3 = 0;
    public static final int P4 = 4;
    public static final int P5 = 0;
    public static final int P6 = 52;
    public static final int Q0 = 19;
    public static final int Q2 = 13;
    public static final int Q3 = 1;
    public static final int Q4 = 5;
    public static final int Q5 = 1;
    public static final int Q6 = 53;
    public static final int R0 = 20;
    public static final int R1 = 0;
    public static final int R2 = 14;
    public static final int R4 = 6;
    public static final int R5 = 2;
    public static final int R6 = 54;
    public static final int S0 = 21;
    public static final int S2 = 15;
    public static final int S4 = 7;
    public static final int S5 = 3;
    public static final int S6 = 55;
    public static final int T = 0;
    public static final int T0 = 22;
    public static final int T2 = 16;
    public static final int T3 = 0;
    public static final int T4 = 8;
    public static final int T5 = 4;
    public static final int T6 = 56;
    public static final int U = 1;
    public static final int U0 = 23;
    /**
     * U2 jumps from T2 = 16 to 19, so no uppercase name ending in 2 holds 17 or 18; V2 = 20 and W2
     * = 21 follow on by one.
     */
    public static final int U2 = 19;
    public static final int U3 = 1;
    public static final int U4 = 9;
    public static final int U5 = 5;
    public static final int U6 = 57;
    public static final int V = 2;
    public static final int V0 = 24;
    public static final int V2 = 20;
    public static final int V3 = 2;
    public static final int V5 = 6;
    public static final int V6 = 58;
    public static final int W = 3;
    public static final int W0 = 25;
    public static final int W1 = 0;
    public static final int W2 = 21;
    public static final int W5 = 7;
    public static final int W6 = 59;
    public static final int X = 4;
    public static final int X0 = 26;
    public static final int X1 = 1;
    public static final int X3 = 0;
    public static final int X4 = 2;
    public static final int X5 = 8;
    public static final int X6 = 60;
    public static final int Y = 5;
    public static final int Y0 = 27;
    public static final int Y1 = 2;
    /**
     * Y2 = 0 and Z2 = 1 begin a separate two-step count and do not extend the W2 = 21 sequence
     * above them.
     */
    public static final int Y2 = 0;
    public static final int Y3 = 1;
    public static final int Y4 = 3;
    public static final int Y5 = 9;
    public static final int Y6 = 61;
    public static final int Z = 6;
    public static final int Z0 = 28;
    public static final int Z2 = 1;
    public static final int Z3 = 2;
    public static final int Z4 = 4;
    public static final int Z5 = 10;
    /**
     * Z6 breaks the step of one: Y6 is 61 and Z6 is 64, so no name in this chain holds 62 or 63.
     * Code that derives one of these values by adding one to its neighbour would be wrong at this
     * point.
     */
    public static final int Z6 = 64;
    /**
     * The lowercase names ending in 0 begin at a0 = 7 and count up by one; they overlap the
     * uppercase names ending in 0, so a0 and E0 both hold 7.
     */
    public static final int a0 = 7;
    /**
     * a1 = 29 continues from Z0 = 28, and the count climbs by one to i1 = 37. It then jumps to j1
     * = 39 and ends at l1 = 41, so no name in this run holds 38.
     */
    public static final int a1 = 29;
    public static final int a3 = 2;
    public static final int a5 = 5;
    public static final int a6 = 11;
    /**
     * a7 = 65 continues directly after Z6 = 64, and the count rises by one to i7 = 73.
     */
    public static final int a7 = 65;
    public static final int b0 = 8;
    public static final int b1 = 30;
    public static final int b3 = 3;
    public static final int b5 = 6;
    public static final int b6 = 12;
    public static final int b7 = 66;
    public static final int c0 = 9;
    public static final int c1 = 31;
    /**
     * c4 = 0 to g4 = 4 form a lowercase count of five; the uppercase names ending in 4 repeat the
     * same numbers.
     */
    public static final int c4 = 0;
    public static final int c6 = 13;
    public static final int c7 = 67;
    public static final int d0 = 10;
    public static final int d1 = 32;
    public static final int d3 = 1;
    public static final int d4 = 1;
    public static final int d6 = 14;
    public static final int d7 = 68;
    public static final int e0 = 11;
    public static final int e1 = 33;
    public static final int e3 = 2;
    public static final int e4 = 2;
    public static final int e6 = 15;
    public static final int e7 = 69;
    public static final int f0 = 12;
    public static final int f1 = 34;
    public static final int f3 = 3;
    public static final int f4 = 3;
    /**
     * f5 = 0 through o5 = 9 count by one, and a5 = 5 and b5 = 6 coincide in value with k5 and l5.
     */
    public static final int f5 = 0;
    public static final int f6 = 16;
    public static final int f7 = 70;
    public static final int g0 = 13;
    public static final int g1 = 35;
    public static final int g3 = 4;
    public static final int g4 = 4;
    public static final int g5 = 1;
    public static final int g6 = 17;
    public static final int g7 = 71;
    public static final int h0 = 14;
    public static final int h1 = 36;
    public static final int h3 = 5;
    public static final int h5 = 2;
    public static final int h6 = 18;
    public static final int h7 = 72;
    public static final int i0 = 15;
    public static final int i1 = 37;
    /**
     * i3 is 7 where h3 = 5 would suggest 6; the lowercase names ending in 3 run d3 = 1 to h3 = 5,
     * skip 6, then continue i3 = 7 to l3 = 10.
     */
    public static final int i3 = 7;
    public static final int i5 = 3;
    public static final int i6 = 19;
    public static final int i7 = 73;
    public static final int j0 = 16;
    public static final int j1 = 39;
    public static final int j3 = 8;
    public static final int j5 = 4;
    public static final int j6 = 20;
    public static final int k0 = 17;
    public static final int k1 = 40;
    public static final int k3 = 9;
    public static final int k5 = 5;
    public static final int k6 = 21;
    /**
     * k7 = 0, l7 = 1 and m7 = 2 restart at zero instead of continuing from i7 = 73, so a trailing
     * 7 does not mark a value in the high chain.
     */
    public static final int k7 = 0;
    public static final int l = 0;
    public static final int l0 = 18;
    public static final int l1 = 41;
    public static final int l3 = 10;
    public static final int l5 = 6;
    public static final int l6 = 22;
    public static final int l7 = 1;
    public static final int m = 1;
    public static final int m0 = 19;
    public static final int m5 = 7;
    public static final int m6 = 23;
    public static final int m7 = 2;
    public static final int n = 2;
    public static final int n0 = 20;
    /**
     * n3 = 0 starts another count that rises by one through w3 = 9, apart from the d3 to l3 run
     * above it.
     */
    public static final int n3 = 0;
    public static final int n5 = 8;
    public static final int n6 = 24;
    public static final int o = 3;
    public static final int o0 = 21;
    public static final int o1 = 0;
    /**
     * o2 = 0, p2 = 1 and q2 = 2 form one short count, and v2 = 0 to z2 = 4 another; both restart
     * at zero.
     */
    public static final int o2 = 0;
    public static final int o3 = 1;
    public static final int o5 = 9;
    public static final int o6 = 25;
    public static final int p = 4;
    /**
     * p0 is 23, skipping 22: the lowercase names ending in 0 climb by one from a0 = 7 to o0 = 21
     * and then jump. No lowercase name ending in 0 holds 22.
     */
    public static final int p0 = 23;
    public static final int p1 = 1;
    public static final int p2 = 1;
    public static final int p3 = 2;
    public static final int p6 = 26;
    public static final int q = 5;
    public static final int q1 = 2;
    public static final int q2 = 2;
    public static final int q3 = 3;
    public static final int q6 = 27;
    public static final int r = 6;
    public static final int r3 = 4;
    public static final int r6 = 28;
    public static final int s = 7;
    public static final int s1 = 0;
    public static final int s3 = 5;
    public static final int s6 = 29;
    public static final int t = 8;
    public static final int t1 = 1;
    public static final int t3 = 6;
    public static final int t6 = 30;
    /**
     * u0 = 0 stands apart from the lowercase names ending in 0, and x0 = 0, y0 = 1 and z0 = 2 form
     * another short count below it.
     */
    public static final int u0 = 0;
    public static final int u3 = 7;
    public static final int u6 = 31;
    public static final int v1 = 0;
    public static final int v2 = 0;
    public static final int v3 = 8;
    public static final int v6 = 32;
    public static final int w = 0;
    public static final int w1 = 1;
    public static final int w2 = 1;
    public static final int w3 = 9;
    public static final int w6 = 33;
    public static final int x = 1;
    public static final int x0 = 0;
    public static final int x1 = 2;
    public static final int x2 = 2;
    public static final int x6 = 34;
    public static final int y = 2;
    public static final int y0 = 1;
    public static final int y2 = 3;
    public static final int y6 = 35;
    public static final int z0 = 2;
    public static final int z2 = 4;
    public static final int z3 = 0;
    public static final int z5 = 0;
    /**
     * z6 = 36 closes the lowercase half of the chain that continues at A6 = 37.
     */
    public static final int z6 = 36;
    /**
     * These arrays are blank finals, so Java requires each to be assigned exactly once in the
     * static block; a field declared here but not assigned there, or assigned twice, fails to
     * compile. final fixes only the reference. Each array object is shared by every reader, so a
     * write to one of its elements would be seen everywhere.
     */
    public static final int[] a;
    public static final int[] b;
    public static final int[] c;
    public static final int[] d;
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] u;
    public static final int[] v;
    public static final int[] z;
    public static final int[] A;
    public static final int[] B;
    public static final int[] C;
    public static final int[] D;
    public static final int[] E;
    public static final int[] F;
    public static final int[] G;
    public static final int[] Q;
    public static final int[] R;
    public static final int[] S;
    public static final int[] q0;
    public static final int[] r0;
    public static final int[] s0;
    public static final int[] t0;
    public static final int[] v0;
    public static final int[] w0;
    public static final int[] m1;
    public static final int[] n1;
    public static final int[] r1;
    public static final int[] u1;
    public static final int[] y1;
    public static final int[] z1;
    public static final int[] A1;
    public static final int[] B1;
    public static final int[] C1;
    public static final int[] D1;
    public static final int[] E1;
    public static final int[] F1;
    public static final int[] G1;
    public static final int[] H1;
    public static final int[] I1;
    public static final int[] J1;
    public static final int[] K1;
    public static final int[] L1;
    public static final int[] M1;
    public static final int[] P1;
    public static final int[] Q1;
    public static final int[] S1;
    public static final int[] T1;
    public static final int[] U1;
    public static final int[] V1;
    public static final int[] Z1;
    public static final int[] a2;
    public static final int[] b2;
    public static final int[] c2;
    public static final int[] d2;
    public static final int[] e2;
    public static final int[] f2;
    public static final int[] g2;
    public static final int[] h2;
    public static final int[] i2;
    public static final int[] j2;
    public static final int[] k2;
    public static final int[] l2;
    public static final int[] m2;
    public static final int[] n2;
    public static final int[] r2;
    public static final int[] s2;
    public static final int[] t2;
    public static final int[] u2;
    public static final int[] C2;
    public static final int[] X2;
    public static final int[] c3;
    public static final int[] m3;
    public static final int[] x3;
    public static final int[] y3;
    public static final int[] J3;
    public static final int[] K3;
    public static final int[] L3;
    public static final int[] O3;
    public static final int[] R3;
    public static final int[] S3;
    public static final int[] W3;
    public static final int[] a4;
    public static final int[] b4;
    public static final int[] h4;
    public static final int[] i4;
    public static final int[] j4;
    public static final int[] k4;
    public static final int[] l4;
    public static final int[] m4;
    public static final int[] n4;
    public static final int[] o4;
    public static final int[] p4;
    public static final int[] q4;
    public static final int[] r4;
    public static final int[] s4;
    public static final int[] t4;
    public static final int[] u4;
    public static final int[] v4;
    public static final int[] w4;
    public static final int[] x4;
    public static final int[] y4;
    public static final int[] z4;
    public static final int[] B4;
    public static final int[] C4;
    public static final int[] D4;
    public static final int[] F4;
    public static final int[] G4;
    public static final int[] I4;
    public static final int[] J4;
    public static final int[] K4;
    public static final int[] V4;
    public static final int[] W4;
    public static final int[] c5;
    public static final int[] d5;
    public static final int[] e5;
    public static final int[] p5;
    public static final int[] q5;
    public static final int[] r5;
    public static final int[] s5;
    public static final int[] t5;
    public static final int[] u5;
    public static final int[] v5;
    public static final int[] w5;
    public static final int[] x5;
    public static final int[] y5;
    public static final int[] M5;
    public static final int[] O5;
    public static final int[] j7;
    public static final int[] n7;
    public static final int[] o7;
    public static final int[] p7;
    public static final int[] q7;
    public static final int[] r7;
    public static final int[] s7;
    public static final int[] t7;
    public static final int[] u7;
    public static final int[] v7;

    static {
        // Runs once, when the class is first initialized, for example on the first read of an
        // array field; reading only the int constants does not run it. Array a holds 29 values in
        // ascending order, so its indices run 0 to 28. Because of that order, Arrays.binarySearch
        // works on it: searching for 2130968994 returns 12.
        a = new int[] { 2130968650, 2130968657, 2130968658, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900,
                2130968901, 2130968942, 2130968961, 2130968962, 2130968994, 2130969112, 2130969120, 2130969126,
                2130969127, 2130969131, 2130969150, 2130969173, 2130969298, 2130969451, 2130969501, 2130969508,
                2130969509, 2130969629, 2130969633, 2130969769, 2130969783 };
        // b holds the single value 16842931, which is also the first element of H1, m2 and t4.
        b = new int[] { 16842931 };
        // c is the single value 16843071, which is also the first element of s0.
        c = new int[] { 16843071 };
        // d is empty: d.length is 0, so reading d[0] throws ArrayIndexOutOfBoundsException. z is
        // also empty but is a separate object, so d == z is false.
        d = new int[] {};
        // e has six values. Five of them, 2130968650, 2130968657, 2130969112, 2130969633 and
        // 2130969783, also appear in a; 2130968811 does not.
        e = new int[] { 2130968650, 2130968657, 2130968811, 2130969112, 2130969633, 2130969783 };
        f = new int[] { 2130969021, 2130969157 };
        g = new int[] { 16842994, 2130968725, 2130968728, 2130969287, 2130969288, 2130969447, 2130969573, 2130969581 };
        // h and r5 hold the same six values in the same order but are two arrays, so
        // Arrays.equals(h, r5) is true while h == r5 is false. Writing to one leaves the other
        // unchanged.
        h = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        // i ends with 16843161, which is also the first element of j and the only element of s5.
        i = new int[] { 16842960, 16843161 };
        j = new int[] { 16843161, 16843849, 16843850, 16843851 };
        // k has nine values, three from the lower band followed by six from the upper band, the
        // same low-then-high layout seen in g, A and B.
        k = new int[] { 16842964, 16843919, 16844096, 2130968994, 2130969022, 2130969276, 2130969277, 2130969278,
                2130969619 };
        u = new int[] { 2130969610, 2130969611, 2130969615, 2130969616 };
        v = new int[] { 2130969272, 2130969273, 2130969274 };
        // z is empty like d, so any index into it throws.
        z = new int[] {};
        A = new int[] { 16843033, 2130969599, 2130969766, 2130969767 };
        B = new int[] { 16843074, 2130969760, 2130969761, 2130969762 };
        C = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        // D holds 22 ascending values, indices 0 to 21. Its first value, 16842804, also leads C,
        // w0, I4, J4, W3, j7 and o7. Its last four upper-band values other than 2130969201 and
        // 2130969280 are the upper-band tail of y5.
        D = new int[] { 16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968974, 2130968975,
                2130968976, 2130968977, 2130968979, 2130968980, 2130968981, 2130968982, 2130968998, 2130969054,
                2130969090, 2130969099, 2130969201, 2130969280, 2130969675, 2130969730 };
        // E holds 127 values, indices 0 to 126: two lower-band values, then 125 upper-band values
        // rising with small gaps. For example, it goes from 2130968590 to 2130968592 without
        // 2130968591, a value that does appear in i4.
        E = new int[] { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968641,
                2130968698, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968730, 2130968731,
                2130968758, 2130968769, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830,
                2130968831, 2130968856, 2130968858, 2130968880, 2130968911, 2130968958, 2130968959, 2130968960,
                2130968964, 2130968969, 2130968987, 2130968988, 2130968991, 2130968992, 2130968993, 2130969126,
                2130969144, 2130969283, 2130969284, 2130969285, 2130969286, 2130969289, 2130969290, 2130969291,
                2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969478, 2130969479,
                2130969480, 2130969500, 2130969502, 2130969516, 2130969518, 2130969519, 2130969520, 2130969545,
                2130969546, 2130969547, 2130969548, 2130969591, 2130969592, 2130969640, 2130969698, 2130969700,
                2130969701, 2130969702, 2130969704, 2130969705, 2130969706, 2130969707, 2130969718, 2130969719,
                2130969786, 2130969787, 2130969789, 2130969790, 2130969828, 2130969842, 2130969843, 2130969844,
                2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851 };
        // F holds 27 values, all from the upper band, so index 26 is its last.
        F = new int[] { 2130968639, 2130968651, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968667,
                2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675,
                2130968676, 2130968677, 2130969128, 2130969129, 2130969200, 2130969378, 2130969382, 2130969457,
                2130969459, 2130969826, 2130969827 };
        G = new int[] { 16843065, 2130969117, 2130969151, 2130969156, 2130969391, 2130969565, 2130969567, 2130969798,
                2130969801, 2130969808 };
        // Q holds 17 values: a run of eight above 2130969040 that rise by one, and 2130968994,
        // which is also the single entry of K1.
        Q = new int[] { 2130968619, 2130968659, 2130968994, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044,
                2130969045, 2130969046, 2130969121, 2130969387, 2130969450, 2130969470, 2130969472, 2130969473,
                2130969530 };
        R = new int[] { 16843072, 2130968886, 2130969167, 2130969552, 2130969560 };
        // S holds 24 values, three lower-band then 21 upper-band. Its tail 2130969325, 2130969326,
        // 2130969327, 2130969470, 2130969472, 2130969473 and 2130969477 all also appear in e2.
        S = new int[] { 16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968685, 2130968686, 2130968687,
                2130968688, 2130968690, 2130968691, 2130968692, 2130968693, 2130969106, 2130969325, 2130969326,
                2130969327, 2130969470, 2130969472, 2130969473, 2130969477, 2130969552, 2130969560, 2130969564 };
        q0 = new int[] { 2130968624 };
        r0 = new int[] { 2130969515, 2130969563 };
        s0 = new int[] { 16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740,
                2130968902, 2130968903, 2130968905, 2130968906, 2130968908 };
        t0 = new int[] { 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749,
                2130968750, 2130968751, 2130968752 };
        v0 = new int[] { 16843016, 2130968755, 2130968756, 2130968757 };
        // w0 holds 42 values: seven from the lower band, then 35 from the upper band, indices 0 to
        // 41.
        w0 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968761, 2130968762,
                2130968766, 2130968767, 2130968770, 2130968771, 2130968772, 2130968774, 2130968775, 2130968776,
                2130968777, 2130968778, 2130968779, 2130968780, 2130968785, 2130968786, 2130968787, 2130968789,
                2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130969010,
                2130969118, 2130969132, 2130969136, 2130969532, 2130969552, 2130969560, 2130969570, 2130969720,
                2130969735 };
        // m1 shares 2130969549 and 2130969583 with X2; the two arrays list them in the same
        // relative order.
        m1 = new int[] { 2130968760, 2130968781, 2130968782, 2130968783, 2130969549, 2130969582, 2130969583 };
        n1 = new int[] { 2130969152, 2130969154, 2130969155 };
        r1 = new int[] { 2130968800, 2130968803 };
        u1 = new int[] { 2130968801, 2130969356, 2130969550 };
        y1 = new int[] { 2130968815, 2130968816, 2130968817, 2130968909, 2130969024, 2130969025, 2130969026, 2130969027,
                2130969028, 2130969029, 2130969030, 2130969031, 2130969039, 2130969101, 2130969381, 2130969539,
                2130969541, 2130969620, 2130969769, 2130969771, 2130969772, 2130969779, 2130969782, 2130969785 };
        z1 = new int[] { 2130969210, 2130969211 };
        A1 = new int[] { 16843173, 16843551, 16844359, 2130968625, 2130969196 };
        B1 = new int[] { 16843015, 2130968722, 2130968732, 2130968733 };
        // C1 and F1 agree element by element for indices 0 to 12, then diverge: at index 13, C1
        // holds 16843551 and F1 holds 16843189. An index worked out for one of them is therefore
        // not valid for the other beyond that point. C1 also includes 2130969230 and 2130969253,
        // which F1 lacks.
        C1 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631,
                2130968679, 2130968680, 2130968681, 2130968754, 2130968891, 2130968892, 2130968973, 2130969070,
                2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
                2130969079, 2130969080, 2130969081, 2130969082, 2130969084, 2130969085, 2130969086, 2130969087,
                2130969088, 2130969108, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
                2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
                2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
                2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
                2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
                2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
                2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
                2130969267, 2130969270, 2130969275, 2130969441, 2130969442, 2130969486, 2130969493, 2130969498,
                2130969510, 2130969511, 2130969512, 2130969811, 2130969813, 2130969815, 2130969833 };
        // D1 repeats much of the upper-band block 2130969212 to 2130969267 found in C1 and F1.
        // Before that block it lists a run of lower-band values, 16842965 to 16842969, that
        // neither of those arrays has.
        D1 = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968679, 2130968680, 2130968681,
                2130968754, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968888, 2130968891,
                2130968892, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
                2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969084, 2130969085,
                2130969086, 2130969087, 2130969088, 2130969108, 2130969204, 2130969212, 2130969213, 2130969214,
                2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
                2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
                2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
                2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
                2130969255, 2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
                2130969264, 2130969265, 2130969266, 2130969267, 2130969270, 2130969271, 2130969275 };
        E1 = new int[] { 2130968894, 2130969497 };
        // F1 ends with 2130969813 and 2130969815 and omits 2130969510, 2130969511, 2130969811 and
        // 2130969833, which appear near the end of C1.
        F1 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968628, 2130968631, 2130968679, 2130968680, 2130968681, 2130968754, 2130968887, 2130968891,
                2130968892, 2130968957, 2130968973, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
                2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
                2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969108, 2130969212, 2130969213,
                2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
                2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
                2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
                2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
                2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969254, 2130969255,
                2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969266, 2130969267, 2130969270, 2130969275, 2130969441, 2130969442, 2130969486,
                2130969493, 2130969498, 2130969512, 2130969813, 2130969815 };
        G1 = new int[] { 2130969195, 2130969618 };
        // H1 begins with 16842931, the single value held by b, followed by six upper-band values.
        H1 = new int[] { 16842931, 2130969207, 2130969208, 2130969209, 2130969258, 2130969268, 2130969269 };
        I1 = new int[] { 2130968638, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968943,
                2130968944, 2130968945, 2130969389 };
        J1 = new int[] { 2130968636, 2130968637, 2130968678, 2130968823, 2130968978, 2130969105, 2130969590, 2130969741 };
        // K1's single value, 2130968994, also appears in a at index 12 and in k, Q, L1, P1, C2,
        // r4, t4, I4 and e5.
        K1 = new int[] { 2130968994 };
        L1 = new int[] { 2130968814, 2130968994, 2130969032, 2130969033, 2130969118, 2130969570, 2130969574 };
        M1 = new int[] { 2130968682, 2130968683 };
        P1 = new int[] { 16842766, 2130968659, 2130968660, 2130968697, 2130968994, 2130969010, 2130969047, 2130969048,
                2130969118, 2130969130, 2130969380, 2130969507, 2130969532, 2130969552, 2130969560, 2130969570,
                2130969822 };
        // Q1 holds only 2130968682, the first element of M1, so M1[0] and Q1[0] are equal while M1
        // has one more element.
        Q1 = new int[] { 2130968682 };
        S1 = new int[] { 2130969184, 2130969281 };
        T1 = new int[] { 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097 };
        U1 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969089, 2130969098, 2130969099, 2130969100,
                2130969820 };
        V1 = new int[] { 16843017, 16843264, 2130969103 };
        // Z1 and a2 differ only by Z1's middle value, 16842960: a2 is Z1 with that element
        // removed, so Z1[2] and a2[1] hold the same number.
        Z1 = new int[] { 16842755, 16842960, 16842961 };
        a2 = new int[] { 16842755, 16842961 };
        b2 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051 };
        // c2 shares its first value, 16843173, with A1 and q4.
        c2 = new int[] { 16843173, 16844052 };
        d2 = new int[] { 2130968627, 2130968694, 2130968716, 2130968910, 2130968931, 2130969145, 2130969146, 2130969147,
                2130969148, 2130969468, 2130969534, 2130969535, 2130969536, 2130969835 };
        e2 = new int[] { 2130969325, 2130969326, 2130969327, 2130969470, 2130969472, 2130969473, 2130969475, 2130969477 };
        // f2 holds 19 values, and each of p7's twelve values appears in it, in the same order.
        f2 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968935, 2130969104, 2130969441, 2130969443, 2130969811, 2130969813,
                2130969815 };
        // g2 and i2 each hold 21 ascending values, and their first 16 elements match. From index
        // 16 on, each element of i2 is one less than g2's at the same index: g2[16] is 2130969837
        // and i2[16] is 2130969836, through g2[20] = 2130969841 and i2[20] = 2130969840.
        g2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968935, 2130969104, 2130969441, 2130969443, 2130969813, 2130969815, 2130969837,
                2130969838, 2130969839, 2130969840, 2130969841 };
        h2 = new int[] { 2130968935, 2130968973, 2130969104, 2130969193, 2130969443, 2130969486, 2130969488, 2130969489,
                2130969490, 2130969491, 2130969584, 2130969813 };
        i2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968935, 2130969104, 2130969441, 2130969443, 2130969813, 2130969815, 2130969836,
                2130969837, 2130969838, 2130969839, 2130969840 };
        j2 = new int[] { 2130969104, 2130969443, 2130969444, 2130969445, 2130969460, 2130969462, 2130969463, 2130969817,
                2130969818, 2130969819, 2130969830, 2130969831, 2130969832 };
        // k2 repeats the 2130969212 block seen in C1 but goes from 2130969245 straight to
        // 2130969247, so 2130969246, which C1 contains, is absent here.
        k2 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968679, 2130968680, 2130968681, 2130968754, 2130968891, 2130968892, 2130969108, 2130969212,
                2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
                2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
                2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
                2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
                2130969245, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
                2130969254, 2130969255, 2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262,
                2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969270, 2130969275, 2130969379,
                2130969384, 2130969390, 2130969394 };
        l2 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968962, 2130968967, 2130969385, 2130969568 };
        m2 = new int[] { 16842931, 16842996, 16842997, 16843137 };
        n2 = new int[] { 2130969149, 2130969153, 2130969807 };
        r2 = new int[] { 16843436, 16843437 };
        s2 = new int[] { 2130968652, 2130968653, 2130968654, 2130968655, 2130968659 };
        t2 = new int[] { 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333 };
        u2 = new int[] { 16843296, 16843916, 2130968986, 2130969577, 2130969578, 2130969579, 2130969580 };
        C2 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968919,
                2130968994, 2130969131, 2130969133, 2130969134, 2130969135, 2130969137, 2130969138, 2130969532,
                2130969552, 2130969560, 2130969621, 2130969622, 2130969784 };
        // X2 starts with 16842766, which also leads h4, i4, c5 and O5, and it shares two
        // upper-band values with m1.
        X2 = new int[] { 16842766, 2130968759, 2130969549, 2130969583 };
        c3 = new int[] { 16843277, 2130968659, 2130968946, 2130968947, 2130968948, 2130968949, 2130969456, 2130969517,
                2130969852, 2130969853, 2130969854 };
        m3 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969165, 2130969177, 2130969178, 2130969185,
                2130969186, 2130969191 };
        x3 = new int[] { 16843237, 2130968737, 2130968761, 2130968763, 2130968764, 2130968765, 2130968766, 2130969532,
                2130969552, 2130969560, 2130969612, 2130969621, 2130969622 };
        y3 = new int[] { 16843015, 2130968722, 2130968724, 2130968726, 2130968727, 2130968732, 2130968753, 2130968768,
                2130969011, 2130969018, 2130969824 };
        J3 = new int[] { 2130969613, 2130969614 };
        K3 = new int[] { 2130968963, 2130968965, 2130968966, 2130968968, 2130969202 };
        // L3 pairs 2130968732 with 2130969824; 2130969824 is also the sole entry of v5 and the
        // last element of y3.
        L3 = new int[] { 2130968732, 2130969824 };
        // O3's two values, 2130969552 and 2130969560, appear together in many arrays here,
        // including at the end of R, W4 and e5.
        O3 = new int[] { 2130969552, 2130969560 };
        R3 = new int[] { 2130969745, 2130969746, 2130969747, 2130969748, 2130969802, 2130969803, 2130969804 };
        // S3 and W3 differ only at index 0 (16843958 in S3, 16842804 in W3); indices 1 and 2 hold
        // the same two values.
        S3 = new int[] { 16843958, 16844159, 2130969280 };
        W3 = new int[] { 16842804, 16844159, 2130969280 };
        a4 = new int[] { 2130968659, 2130968802, 2130969194 };
        b4 = new int[] { 2130969299, 2130969301, 2130969450, 2130969630, 2130969770 };
        // h4's first five values appear in i4 in order, but its last, 16843232, does not; i4 moves
        // from 16843231 to 16843233. So h4 is not contained in i4.
        h4 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        i4 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968895,
                2130969137, 2130969138, 2130969458, 2130969566, 2130969792 };
        j4 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969506, 2130969623 };
        k4 = new int[] { 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400 };
        l4 = new int[] { 2130968628, 2130968631, 2130968973, 2130969440, 2130969442, 2130969486, 2130969510, 2130969511,
                2130969512, 2130969813 };
        m4 = new int[] { 2130969461, 2130969464 };
        n4 = new int[] { 2130968634, 2130968932, 2130969204, 2130969401, 2130969441, 2130969571 };
        o4 = new int[] { 2130968950, 2130969205 };
        p4 = new int[] { 2130969672, 2130969673, 2130969674 };
        q4 = new int[] { 16843093, 16843097, 16843173, 2130969324, 2130969552 };
        r4 = new int[] { 2130968614, 2130968659, 2130968994, 2130969163, 2130969164, 2130969169, 2130969170, 2130969174,
                2130969175, 2130969176, 2130969188, 2130969189, 2130969190, 2130969191, 2130969199, 2130969386 };
        s4 = new int[] { 2130969111, 2130969172, 2130969388, 2130969470, 2130969475, 2130969477, 2130969552, 2130969560 };
        t4 = new int[] { 16842931, 16842964, 16842973, 16843039, 2130968700, 2130968965, 2130968966, 2130968984,
                2130968994, 2130969111, 2130969164, 2130969166, 2130969168, 2130969169, 2130969170, 2130969171,
                2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
                2130969187, 2130969189, 2130969191, 2130969192, 2130969386, 2130969552, 2130969560, 2130969624,
                2130969625, 2130969626, 2130969627, 2130969793 };
        u4 = new int[] { 2130968799, 2130969671 };
        v4 = new int[] { 2130968640, 2130968970, 2130968971, 2130968972, 2130969279, 2130969375, 2130969383, 2130969446,
                2130969454, 2130969466, 2130969533, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598,
                2130969794, 2130969795, 2130969796 };
        w4 = new int[] { 16843126, 16843465, 2130969467 };
        x4 = new int[] { 2130969609 };
        // y4 mixes two lower-band and three upper-band values; its last, 2130969833, is also the
        // last element of C1.
        y4 = new int[] { 16842972, 16843551, 2130969246, 2130969441, 2130969833 };
        // z4's single value, 2130969356, also sits in the middle of u1.
        z4 = new int[] { 2130969356 };
        B4 = new int[] { 2130969392, 2130969825 };
        C4 = new int[] { 2130969469, 2130969476 };
        D4 = new int[] { 16842948, 16842987, 16842993, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053,
                2130969206, 2130969531, 2130969589, 2130969600 };
        // F4, G4, x4, M5, t5, v5, s5, u7, K1, Q1, q0, b and c each hold exactly one value, so
        // index 0 is the only valid index for each.
        F4 = new int[] { 2130969158 };
        G4 = new int[] { 2130968689 };
        I4 = new int[] { 16842804, 16843087, 16843088, 2130968659, 2130968951, 2130968953, 2130968994, 2130969102,
                2130969119, 2130969450, 2130969621, 2130969622, 2130969768 };
        J4 = new int[] { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630,
                2130968642, 2130968649, 2130968659, 2130968804, 2130968885, 2130968952, 2130969107, 2130969111,
                2130969119, 2130969139, 2130969203, 2130969513, 2130969514, 2130969542, 2130969543, 2130969544,
                2130969628, 2130969637, 2130969823, 2130969834 };
        K4 = new int[] { 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968920, 2130968921, 2130968922,
                2130968923, 2130968924 };
        V4 = new int[] { 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130969552,
                2130969560, 2130969621, 2130969622 };
        W4 = new int[] { 16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968913, 2130969552, 2130969560 };
        // c5 holds 30 values and ends with 2130969807, which is also the last element of n2.
        c5 = new int[] { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969109, 2130969110, 2130969197, 2130969198,
                2130969393, 2130969742, 2130969743, 2130969744, 2130969749, 2130969750, 2130969751, 2130969755,
                2130969756, 2130969757, 2130969758, 2130969759, 2130969763, 2130969764, 2130969765, 2130969798,
                2130969799, 2130969800, 2130969805, 2130969806, 2130969807 };
        d5 = new int[] { 2130969586, 2130969587, 2130969588 };
        e5 = new int[] { 16843039, 2130968612, 2130968632, 2130968656, 2130968659, 2130968660, 2130968994, 2130969376,
                2130969552, 2130969560 };
        p5 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969501 };
        q5 = new int[] { 16842960, 2130968893 };
        // r5 repeats h's six values, but as a separate array object.
        r5 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        s5 = new int[] { 16843161 };
        t5 = new int[] { 2130968954 };
        u5 = new int[] { 16843044, 16843045, 16843074, 2130969572, 2130969593, 2130969638, 2130969639, 2130969641,
                2130969752, 2130969753, 2130969754, 2130969797, 2130969809, 2130969810 };
        v5 = new int[] { 2130969824 };
        // w5 holds three values, all from the lower band, with no upper-band entry.
        w5 = new int[] { 16842754, 16842994, 16843087 };
        // x5 holds 27 ascending values from 2130969642 to 2130969670. It steps by one except where
        // 2130969664 and 2130969667 are missing, so from index 22 on, an element no longer equals
        // 2130969642 plus its index.
        x5 = new int[] { 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649,
                2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657,
                2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969665, 2130969666,
                2130969668, 2130969669, 2130969670 };
        // y5 holds 16 values: twelve lower-band entries, then four upper-band ones, 2130969090,
        // 2130969099, 2130969675 and 2130969730, each of which also appears in D.
        y5 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969090, 2130969099, 2130969675, 2130969730 };
        M5 = new int[] { 2130969725 };
        // O5 is among the longest lists here; it begins with seven lower-band values and includes
        // the 2130969552 and 2130969560 pair found in O3.
        O5 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968705, 2130968706,
                2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714,
                2130968715, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968933,
                2130968934, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006,
                2130969007, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969019,
                2130969020, 2130969023, 2130969113, 2130969114, 2130969115, 2130969116, 2130969122, 2130969123,
                2130969124, 2130969125, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969494,
                2130969495, 2130969496, 2130969503, 2130969504, 2130969505, 2130969552, 2130969560, 2130969602,
                2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969634, 2130969635,
                2130969636 };
        // j7 starts with 16842804, the same first value as D, C and several others, followed by
        // two consecutive upper-band values.
        j7 = new int[] { 16842804, 2130969008, 2130969009 };
        n7 = new int[] { 16842927, 16843072, 2130968723, 2130968812, 2130968813, 2130968896, 2130968897, 2130968898,
                2130968899, 2130968900, 2130968901, 2130969298, 2130969300, 2130969377, 2130969386, 2130969448,
                2130969449, 2130969501, 2130969629, 2130969631, 2130969632, 2130969769, 2130969773, 2130969774,
                2130969775, 2130969776, 2130969777, 2130969778, 2130969780, 2130969781 };
        o7 = new int[] { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659, 2130969569 };
        p7 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969811 };
        q7 = new int[] { 16842960, 2130968648, 2130968889, 2130968890, 2130968989, 2130969205, 2130969438, 2130969486,
                2130969601, 2130969812, 2130969814 };
        r7 = new int[] { 2130968893, 2130969526, 2130969527, 2130969528, 2130969529 };
        // s7 begins with 16842752 and 16842970 from the lower band, then three upper-band values.
        s7 = new int[] { 16842752, 16842970, 2130969471, 2130969474, 2130969740 };
        t7 = new int[] { 16842964, 2130968659, 2130968660 };
        // u7's single value, 16842948, is the first element of C1, D1, F1, k2 and D4, and also
        // appears in l2.
        u7 = new int[] { 16842948 };
        // v7 holds three lower-band values. Its first, 16842960, is also held by i, q5, q7, Z1 and
        // h4.
        v7 = new int[] { 16842960, 16842994, 16842995 };
    }
}
