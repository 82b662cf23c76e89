// Stand-in for the app's backend: creates the test rows of data/seed.json (users with a
// finished measurement, gift cards, a saved web cart, a partner) when they are missing.
'use strict';

const path = require('path');
const compute = require('./compute');

const M = { useMasterKey: true };
const seedData = require(path.join(__dirname, '..', 'data', 'seed.json'));

// Cart items in seed.json name catalogue entries by BACKEND_NAME; the app stores the
// catalogue's whole option objects, so put those in.
function expandCartItem(item) {
  const type = item.Type || 'Shirt';
  const out = {};
  for (const [key, value] of Object.entries(item)) {
    if (key === 'Fabric') out[key] = compute.findFabric(type, value) || value;
    else if (typeof value === 'string' && key !== 'Type') out[key] = compute.findOption(type, key, value) || value;
    else out[key] = value;
  }
  return out;
}

async function seedUser(u) {
  const existing = await new Parse.Query(Parse.User).equalTo('username', u.username).first(M);
  if (existing) return;
  const user = new Parse.User();
  for (const [k, v] of Object.entries(u)) if (k !== 'measured') user.set(k, v);
  user.set('email', u.username);
  user.set('numberOrdersPlaced', 0);
  await user.signUp(null, M);
  if (u.measured) {
    const upload = new Parse.Object('MovieUpload');
    upload.set('OWNER', u.username);
    upload.set('ownerPointer', user);
    upload.set('height_in', u.height_in);
    upload.set('OS_Version', 'seed');
    upload.set('Hardware', 'seed');
    upload.set('suggestedRotation', 270);
    await upload.save(null, M);
    const { startMeasurement, computeMeasurement } = require('./main');
    const ib = await startMeasurement(user, upload, u.userGender, u.measured);
    const done = await computeMeasurement(ib.id);
    done.set('clientStatus', 'RECEIVED');
    await done.save(null, M);
    user.set('uploadId', upload.id);
    user.set('hasRecordedMeasurementVideo', true);
    await user.save(null, M);
  }
}

async function seedByKey(className, keyField, rows, build) {
  for (const row of rows) {
    const found = await new Parse.Query(className).equalTo(keyField, row[keyField]).first(M);
    if (found) continue;
    const obj = new Parse.Object(className);
    build(obj, row);
    await obj.save(null, M);
  }
}

async function seed() {
  for (const u of seedData.users) await seedUser(u);
  await seedByKey('GiftCard', 'code', seedData.giftCards, (obj, row) => {
    for (const [k, v] of Object.entries(row)) obj.set(k, v);
    if (!row.claimed) obj.set('claimed', false);
    obj.setACL(new Parse.ACL());
  });
  await seedByKey('CachedCart', 'key', seedData.cachedCarts, (obj, row) => {
    obj.set('key', row.key);
    obj.set('items', row.items.map(expandCartItem));
    obj.setACL(new Parse.ACL());
  });
  await seedByKey('Partner', 'backendName', seedData.partners, (obj, row) => {
    for (const [k, v] of Object.entries(row)) obj.set(k, v);
    const acl = new Parse.ACL();
    acl.setPublicReadAccess(true);
    obj.setACL(acl);
  });
  console.log('[stand-in] seed data ready');
}

module.exports = { seed, expandCartItem };
