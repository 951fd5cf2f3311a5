/*
 * Picks random top-left positions for square images inside a circle. Each call samples an image
 * center within a reduced radius and rejects it if the square overlaps any square accepted
 * earlier. Accepted positions are recorded in usedPoints so later calls avoid them.
 */
package cn.cyrenia.mcd.util;

import cn.cyrenia.mcd.vo.redpack.RedPackPointVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 在圆形区域内随机取放图片的位置：图片(边长size的正方形)整个落在圆内，且和已取的位置不重叠。
 * 多次尝试都找不到空位时返回null。
 */
public class CirclePointUtil {

    private static final int MAX_TRY = 100;

    private float radius;//圆半径
    private float centerX;//圆心x
    private float centerY;//圆心y
    private int size;//图片边长
    private List<float[]> usedPoints = new ArrayList<float[]>();
    private Random random = new Random();

    public CirclePointUtil(float radius, float centerX, float centerY, int size) {
        this.radius = radius;
        this.centerX = centerX;
        this.centerY = centerY;
        this.size = size;
    }

    /**
     * 取下一张图片的左上角坐标
     */
    public RedPackPointVo getLftTopPoint() {
        // 图片中心到圆心的最大距离：正方形的对角线一半要留在圆内
        float maxDistance = radius - size * 0.7072f;
        // For example, radius 100 and size 40 give a limit of 100 - 28.288 = 71.712. A square too
        // big for the circle makes the limit negative, and then no point is ever returned.
        if (maxDistance < 0) {
            return null;
        }
        for (int i = 0; i < MAX_TRY; i++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            // Taking the square root of the uniform value spreads centers evenly over the disc's
            // area instead of crowding them near the center.
            double distance = Math.sqrt(random.nextDouble()) * maxDistance;
            float x = (float) (centerX + distance * Math.cos(angle)) - size / 2f;
            float y = (float) (centerY + distance * Math.sin(angle)) - size / 2f;
            if (!isOverlap(x, y)) {
                usedPoints.add(new float[]{x, y});
                RedPackPointVo point = new RedPackPointVo();
                point.setPoinX(x);
                point.setPointY(y);
                return point;
            }
        }
        return null;
    }

    private boolean isOverlap(float x, float y) {
        for (float[] p : usedPoints) {
            // Two equal squares overlap exactly when both their x and y distances are below the
            // side length. Squares whose edges just touch count as free.
            if (Math.abs(p[0] - x) < size && Math.abs(p[1] - y) < size) {
                return true;
            }
        }
        return false;
    }
}
