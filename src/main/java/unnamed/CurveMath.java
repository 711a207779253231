/*
 * Builds Ed25519 point tables at class load using BigInteger arithmetic modulo p. The static block
 * recovers the base point B from y = 4/5 through recoverX. It then fills baseTable and
 * precomputedB by repeated affine point addition in add2, converting each point with
 * toPrecomputed. The constants d, 2d and sqrt(-1) are also kept as 32-byte little-endian encodings
 * passed through LongArrayCodec. The BigInteger fields are declared above the static block, so
 * Java initializes them first and the block can use them.
 */
package unnamed;

import java.lang.reflect.Array;
import java.math.BigInteger;

public final class CurveMath {

    /**
     * 曲线域模数 p = 2^255 - 19 (Curve25519/Ed25519 的素数模数)。
     */
    public static final BigInteger prime = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));

    /**
     * 曲线参数 d = -121665 * 121666^(-1) mod p。
     */
    public static final BigInteger curveD = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(prime)).mod(prime);

    /**
     * d2 = 2 * d mod p，用于预计算表。
     */
    public static final BigInteger d2 = BigInteger.valueOf(2).multiply(curveD).mod(prime);

    /**
     * I = 2^((p-1)/4) mod p，即 √(-1) 模 p 的根。
     */
    public static final BigInteger I = BigInteger.valueOf(2).modPow(prime.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), prime);

    public static final long[] curveDEncoded;

    public static final long[] d2Encoded;

    public static final long[] iEncoded;

    /**
     * 32 rows of 8 entries; row i holds B·256^i multiplied by 1 through 8.
     */
    public static final PrecomputeTables.PrecomputedEntry[][] baseTable;

    /**
     * The odd multiples B, 3B, 5B up to 15B.
     */
    public static final PrecomputeTables.PrecomputedEntry[] precomputedB;

    // 由基点 B 生成预计算表
    static {
        ExtendedPoint B = new ExtendedPoint();
        // y = 4 · 5⁻¹ mod p is the base point's y coordinate; its even x is then recovered from
        // it.
        BigInteger by = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(prime)).mod(prime);
        ExtendedPoint.setValueB(B, by);
        BigInteger xs = CurveMath.recoverX(ExtendedPoint.getValueB(B));
        ExtendedPoint.setValueA(B, xs);
        curveDEncoded = LongArrayCodec.fromBytes(CurveMath.toBytes32(curveD));
        d2Encoded = LongArrayCodec.fromBytes(CurveMath.toBytes32(d2));
        iEncoded = LongArrayCodec.fromBytes(CurveMath.toBytes32(I));
        baseTable = (PrecomputeTables.PrecomputedEntry[][]) Array.newInstance(PrecomputeTables.PrecomputedEntry.class, 32, 8);
        ExtendedPoint Bi = B;

        // Entry j of a row is (j+1)·Bi, built by adding Bi repeatedly. Bi is then doubled 8 times,
        // which multiplies it by 256 for the next row, so row 1 starts at 256·B.
        for (int i = 0; i < 32; ++i) {
            ExtendedPoint Bij = Bi;
            for (int j = 0; j < 8; ++j) {
                CurveMath.baseTable[i][j] = CurveMath.toPrecomputed(Bij);
                Bij = CurveMath.add2(Bij, Bi);
            }
            for (int k = 0; k < 8; ++k) {
                Bi = CurveMath.add2(Bi, Bi);
            }
        }

        // Steps by 2B so that B runs through B, 3B and on up to 15B; the local B is overwritten as
        // it goes.
        Bi = CurveMath.add2(B, B);
        precomputedB = new PrecomputeTables.PrecomputedEntry[8];
        for (int p = 0; p < 8; ++p) {
            CurveMath.precomputedB[p] = toPrecomputed(B);
            B = add2(B, Bi);
        }
    }

    /**
     * Affine twisted Edwards addition with a = -1: x3 = (x1y2 + x2y1)/(1 + d·x1x2y1y2) and y3 =
     * (y1y2 + x1x2)/(1 − d·x1x2y1y2), with each division done by modInverse. Passing the same
     * point twice doubles it. The inputs are left unchanged and a new point is returned.
     */
    public static ExtendedPoint add2(ExtendedPoint P1, ExtendedPoint P2) {
        ExtendedPoint P3 = new ExtendedPoint();
        BigInteger dm = curveD.multiply(ExtendedPoint.getValueA(P1).multiply(ExtendedPoint.getValueA(P2)).multiply(ExtendedPoint.getValueB(P1)).multiply(ExtendedPoint.getValueB(P2)));
        dm = dm.mod(prime);
        BigInteger A = BigInteger.ONE.add(dm).modInverse(prime);
        BigInteger x3temp = ExtendedPoint.getValueA(P1).multiply(ExtendedPoint.getValueB(P2)).add(ExtendedPoint.getValueA(P2).multiply(ExtendedPoint.getValueB(P1)));
        BigInteger x3 = x3temp.multiply(A).mod(prime);
        BigInteger B = BigInteger.ONE.subtract(dm).modInverse(prime);
        BigInteger y3temp = ExtendedPoint.getValueB(P1).multiply(ExtendedPoint.getValueB(P2)).add(ExtendedPoint.getValueA(P1).multiply(ExtendedPoint.getValueA(P2)));
        BigInteger y3 = y3temp.multiply(B).mod(prime);
        ExtendedPoint.setValueA(P3, x3);
        ExtendedPoint.setValueB(P3, y3);
        return P3;
    }

    /**
     * Stores (y + x, y − x, 2d·x·y), each reduced mod p, encoded as 32 little-endian bytes and
     * handed to LongArrayCodec.fromBytes.
     */
    public static PrecomputeTables.PrecomputedEntry toPrecomputed(ExtendedPoint P) {
        BigInteger temp = ExtendedPoint.getValueB(P).add(ExtendedPoint.getValueA(P));
        BigInteger X = temp.mod(prime);
        temp = ExtendedPoint.getValueB(P).subtract(ExtendedPoint.getValueA(P));
        BigInteger Y = temp.mod(prime);
        temp = CurveMath.d2.multiply(ExtendedPoint.getValueA(P)).multiply(ExtendedPoint.getValueB(P));
        BigInteger Z = temp.mod(prime);
        return new PrecomputeTables.PrecomputedEntry(LongArrayCodec.fromBytes(CurveMath.toBytes32(X)), LongArrayCodec.fromBytes(CurveMath.toBytes32(Y)), LongArrayCodec.fromBytes(CurveMath.toBytes32(Z)));
    }

    /**
     * 根据 Y 坐标恢复 X 坐标（Ed25519 点解压算法）。
     */
    public static BigInteger recoverX(BigInteger y) {
        // Computes u = (y² − 1)/(d·y² + 1) and the candidate root u^((p+3)/8). If the candidate's
        // square differs from u, multiplying by sqrt(-1) gives the correct root. The even one of x
        // and p − x is returned, so bit 0 of the result is always 0.
        BigInteger y2 = y.pow(2);
        BigInteger xx = y2.subtract(BigInteger.ONE);
        BigInteger yy = curveD.multiply(y.pow(2)).add(BigInteger.ONE);
        xx = xx.multiply(yy.modInverse(prime));
        BigInteger xp = prime.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8));
        BigInteger x = xx.modPow(xp, prime);
        y2 = x.pow(2);
        if (!y2.subtract(xx).mod(prime).equals(BigInteger.ZERO)) {
            x = x.multiply(I).mod(prime);
        }
        if (x.testBit(0)) {
            x = prime.subtract(x);
        }
        return x;
    }

    /**
     * 将 BigInteger 转换为 32 字节数组：大端字节右对齐后反转为小端字节序。
     */
    public static byte[] toBytes32(BigInteger value) {
        // Every caller here passes a value reduced mod p, below 2^255, so toByteArray yields at
        // most 32 bytes and the copy fits. For example, 1 gives [1], which is placed at ret[31]
        // and then moved to ret[0] by the swap loop.
        byte[] ret = new byte[32];
        byte[] bytes = value.toByteArray();
        System.arraycopy(bytes, 0, ret, 32 - bytes.length, bytes.length);
        for (int i = 0; i < ret.length / 2; ++i) {
            byte t = ret[i];
            ret[i] = ret[32 - i - 1];
            ret[32 - i - 1] = t;
        }
        return ret;
    }

    /**
     * A point kept as two affine coordinates; the static setters return the value they store.
     */
    public static class ExtendedPoint {
        /**
         * 点的 X 坐标。
         */
        public BigInteger valueA;
        /**
         * 点的 Y 坐标。
         */
        public BigInteger valueB;

        public ExtendedPoint() {
        }

        public static BigInteger getValueB(ExtendedPoint point) {
            return point.valueB;
        }

        public static BigInteger setValueB(ExtendedPoint point, BigInteger value) {
            point.valueB = value;
            return value;
        }

        public static BigInteger getValueA(ExtendedPoint point) {
            return point.valueA;
        }

        public static BigInteger setValueA(ExtendedPoint point, BigInteger value) {
            point.valueA = value;
            return value;
        }
    }
}
