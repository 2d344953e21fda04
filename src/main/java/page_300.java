import processing.core.PApplet;

public class page_300 extends PApplet {

// path to the output directory
String outputdir = "tmp/";

float targetX = 0;
float targetY = 0;

float inc = 0;

boolean record = false;

int numLines = 170;

float[] y;
float[] x;

float mx, my;


public void setup() {
  size(180, 666);
  smooth();
  // no color for the default fill
  noFill();
  // default line width
  strokeWeight(0.25f);

  // One history slot per pixel row, so the vertices span the full height.
  y = new float[height];
  x = new float[height];
} 

public void draw() {
  if(record) {
    beginRecord(PDF, "page_300.pdf");
  } 

  // every 600 frames the current frame is saved as PDF and the sketch exits
  if (frameCount%600==0){
    beginRecord(PDF, outputdir + "page_300.pdf"); 
    record = true;
  }

  // The target may lie up to 200 px beyond either side.
  targetX = random(-200, width+200);
  targetY = random(0, height);

  background(255);

  // shift the history down by one row
  for (int i = y.length-1; i > 0; i--) {
    y[i] = y[i-1];
  } 
 
  // ease towards the random target
  my += (targetX - my)*.1f;
  y[0] = my;

  beginShape();
  for (int i = 1; i < y.length; i++) {
    vertex(y[i], i);
  } 
  endShape();
  
  for (int i = x.length-1; i > 0; i--) {
    x[i] = x[i-1];
  } 
 
  mx += (targetY - mx)*.1f;
  x[0] = mx;

  beginShape();
  for (int i = 1; i < x.length; i++) {
    // x values ease toward a target in 0..height, so scaling by width/height maps them onto the
    // canvas width; at 180x666, 333 becomes 90.
    vertex(x[i]*width/height, i);
  } 
  endShape();



  // Recording covers only this one frame, then the sketch exits.
  if(record) {
    endRecord();
    record = false;
    exit();
  }
}

public void mousePressed() {
  record = true;
}

static public void main(String[] args) {
  PApplet.main(new String[] { "--bgcolor="+ "#c0c0c0", "page_300" });
}
}
