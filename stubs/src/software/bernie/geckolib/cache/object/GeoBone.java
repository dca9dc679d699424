// Stand-in for GeckoLib's GeoBone.
package software.bernie.geckolib.cache.object;

public class GeoBone {
	private float rotX, rotY, rotZ;

	public float getRotX() { return rotX; }
	public void setRotX(float rotX) { this.rotX = rotX; }
	public void setRotY(float rotY) { this.rotY = rotY; }
	public void setRotZ(float rotZ) { this.rotZ = rotZ; }
}
